/*
 * Dismisses the dialog passed to its constructor when clicked; the exit popup's cancel button uses
 * it.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import android.view.View;

import p.b.k.g;

public final class WorkoutDetailsFragment$DismissDialogListener implements android.view.View.OnClickListener {
    public final g dialog;

    public WorkoutDetailsFragment$DismissDialogListener(g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
