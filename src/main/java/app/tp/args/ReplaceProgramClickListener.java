/*
 * Confirms removal of the active program. A tap dismisses the dialog, shows the fragment's
 * statusBar as a busy marker, and sends deleteActiveSuperWorkout with the fragment's headerToken,
 * authStrategy and the program id. The reply goes to a DeleteSuperWorkoutCallback for the same
 * fragment and id, which hides the statusBar again.
 */
package app.tp.args;

import app.network.api.TrainingApi;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.view.View;
import android.widget.ImageView;

import v.n.b.g;

public final class ReplaceProgramClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final CreateTpFragment fragment;
    public final String programId;

    public ReplaceProgramClickListener(CreateTpFragment createTpFragment, androidx.appcompat.app.AlertDialog dialog, String programId) {
        this.fragment = createTpFragment;
        this.dialog = dialog;
        this.programId = programId;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it closes even when a null field below throws.
        this.dialog.dismiss();
        CreateTpFragment createTpFragment = this.fragment;
        String id = this.programId;
        ImageView imageView = createTpFragment.statusBar;
        // A null statusBar skips the request entirely and ends by throwing a NullPointerException
        // after g.m("statusBar").
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            TrainingApi trainingService = createTpFragment.trainingService;
            if (trainingService == null) {
                g.m("trainingService");
                throw null;
            }
            String headerToken = createTpFragment.headerToken;
            if (headerToken == null) {
                g.m("headerToken");
                throw null;
            }
            String authStrategy = createTpFragment.authStrategy;
            if (authStrategy == null) {
                g.m("authStrategy");
                throw null;
            }
            trainingService.deleteActiveSuperWorkout(headerToken, authStrategy, String.valueOf(id)).k(new DeleteSuperWorkoutCallback(createTpFragment, id));
            return;
        }
        g.m("statusBar");
        throw null;
    }
}
