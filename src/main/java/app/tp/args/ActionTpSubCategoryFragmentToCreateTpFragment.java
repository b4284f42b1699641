/*
 * Puts four strings into a Bundle at construction; getArguments returns a copy and getActionId the
 * route from the sub-category question, the only thing that differs from the category-question
 * action.
 */
package app.tp.args;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Navigation action from the sub-category question to the created program. The four strings become the created-program screen's arguments (see CreateTpFragmentArgs).
 */
public class ActionTpSubCategoryFragmentToCreateTpFragment implements NavDirections {
    public final Bundle arguments = new Bundle();

    public ActionTpSubCategoryFragmentToCreateTpFragment(@NonNull String time, @NonNull String subcategoryid, @NonNull String categoryId, @NonNull String type) {
        arguments.putString("time", time);
        arguments.putString("subcategoryid", subcategoryid);
        arguments.putString("categoryId", categoryId);
        arguments.putString("type", type);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // A new Bundle each time, so changes to it never reach the stored arguments.
        return new Bundle(arguments);
    }

    @Override
    public int getActionId() {
        return R.id.action_tpSubCategoryFragment_to_createTpFragment;
    }
}
