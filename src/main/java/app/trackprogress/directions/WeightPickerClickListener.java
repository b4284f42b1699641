/*
 * Passes a click on the minutes label to the fragment's showWeightPicker;
 * SectionHeaderConfirmListener attaches it for drills in the "timer" format.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.view.View;

/**
 * Click listener for time selector in track progress bottomsheet.
 *
 */
public final class WeightPickerClickListener implements View.OnClickListener {
    private final AddTrackProgressFragment fragment;

    public WeightPickerClickListener(AddTrackProgressFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.showWeightPicker();
    }
}
