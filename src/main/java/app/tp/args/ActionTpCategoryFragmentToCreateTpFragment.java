/*
 * Stores four strings in a Bundle at construction, hands a copy back from getArguments, and pairs
 * them with the navigation action id from getActionId.
 */
package app.tp.args;

import ai.supersub.training.app.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Navigation action from the category question straight to the created program. The four strings become the created-program screen's arguments (see CreateTpFragmentArgs).
 */
public class ActionTpCategoryFragmentToCreateTpFragment implements NavDirections {
    public final Bundle arguments = new Bundle();

    public ActionTpCategoryFragmentToCreateTpFragment(@NonNull String time, @NonNull String subcategoryid, @NonNull String categoryId, @NonNull String type) {
        arguments.putString("time", time);
        arguments.putString("subcategoryid", subcategoryid);
        arguments.putString("categoryId", categoryId);
        arguments.putString("type", type);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // A copy, so the caller can change the returned Bundle without touching the stored
        // arguments.
        return new Bundle(arguments);
    }

    @Override
    public int getActionId() {
        return R.id.action_tpCategoryFragment_to_createTpFragment;
    }
}
