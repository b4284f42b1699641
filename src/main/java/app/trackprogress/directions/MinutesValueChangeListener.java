/*
 * Copies each new number-picker value into the fragment's timerMinutes, which
 * MinutesDialogConfirmListener later writes into the minutes label.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.widget.NumberPicker;

/**
 * Value change listener for time picker in track progress.
 *
 */
public final class MinutesValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final AddTrackProgressFragment fragment;

    public MinutesValueChangeListener(AddTrackProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // Only stores the value; nothing on screen changes until the dialog is confirmed.
        fragment.timerMinutes = newValue;
    }
}
