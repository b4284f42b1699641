/*
 * Routes clicks on the workout details screen by an index fixed at construction. Index 0 opens the
 * fragment's exit popup. Indexes 1 to 3 call performClick on the get-ready, rest and frequency
 * spinners, so tapping a card opens its picker.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.databinding.ResourceIds;

public final class WorkoutDetailsFragment$ClickRouter implements android.view.View.OnClickListener {
    public final int index;
    public final Object target;

    public WorkoutDetailsFragment$ClickRouter(int index0, Object obj) {
        this.index = index0;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // target is cast to WorkoutDetailsFragment in every case, so it must be that fragment. Any
        // index outside 0 to 3 reaches throw null, which raises a NullPointerException.
        switch (this.index) {
            case 0:
                WorkoutDetailsFragment.showExitPopupFor((WorkoutDetailsFragment)this.target);
                return;
            case 1:
                ((AppCompatSpinner)((WorkoutDetailsFragment)this.target).findCachedView(ResourceIds.getReadydurationPicker)).performClick();
                return;
            case 2:
                ((AppCompatSpinner)((WorkoutDetailsFragment)this.target).findCachedView(ResourceIds.rest_duration_picker)).performClick();
                return;
            case 3:
                ((AppCompatSpinner)((WorkoutDetailsFragment)this.target).findCachedView(ResourceIds.frequency_picker)).performClick();
                return;
            default:
                throw null;
        }
    }
}
