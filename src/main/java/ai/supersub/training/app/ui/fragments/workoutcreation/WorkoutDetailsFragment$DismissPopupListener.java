/*
 * Dismisses the dialog passed to its constructor when clicked; the remove-video popup's cancel
 * button uses it.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import android.view.View;

import p.b.k.g;

public final class WorkoutDetailsFragment$DismissPopupListener implements android.view.View.OnClickListener {
    public final g dialog;

    public WorkoutDetailsFragment$DismissPopupListener(g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
