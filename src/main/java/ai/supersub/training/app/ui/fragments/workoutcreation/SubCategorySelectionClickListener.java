/*
 * Click listener that, whichever view is clicked, navigates to the schedule category selection
 * screen with an empty bundle, finding the navigation controller from the view given at
 * construction.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;

import app.ui.adapters.NavigationHelper;

public final class SubCategorySelectionClickListener implements View.OnClickListener {

    public final View anchorView;

    public SubCategorySelectionClickListener(View anchor) {
        this.anchorView = anchor;
    }

    @Override
    public final void onClick(View v) {
        NavigationHelper.findNavController(anchorView).navigate(
                R.id.action_workoutSubCategory_to_sheduleCategorySelection,
                new Bundle()
        );
    }
}
