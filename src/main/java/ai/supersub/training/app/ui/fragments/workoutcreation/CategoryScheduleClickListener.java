/*
 * Click listener that, whichever view is clicked, navigates to the schedule details screen with an
 * empty argument bundle, finding the navigation controller from the view given at construction.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import ai.supersub.training.app.R;

import android.os.Bundle;
import android.view.View;

import app.ui.adapters.NavigationHelper;

public final class CategoryScheduleClickListener implements View.OnClickListener {

    public final View anchorView;

    @Override
    public final void onClick(View v) {
        NavigationHelper.findNavController(anchorView).navigate(
                R.id.action_sheduleVideoSelection_to_scheduleDetailsFragment,
                new Bundle()
        );
    }

    public CategoryScheduleClickListener(View anchorView) {
        this.anchorView = anchorView;
    }
}
