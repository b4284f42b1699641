/*
 * Confirms the minutes dialog by writing the fragment's timerMinutes into minutesLabel and closing
 * the dialog.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.ui.fragments.trackyourprogress.AddTrackProgressFragment;

import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Dialog positive click listener for time selection.
 *
 */
public final class MinutesDialogConfirmListener implements DialogInterface.OnClickListener {
    public final AddTrackProgressFragment fragment;

    public  MinutesDialogConfirmListener(AddTrackProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextView minutesLabel = fragment.minutesLabel;
        // timerMinutes is set by MinutesValueChangeListener as the picker moves, so the label
        // shows the last picked value; if the picker never moved, the field's earlier value is
        // shown.
        minutesLabel.setText(String.valueOf(fragment.timerMinutes));
        dialog.dismiss();
    }
}
