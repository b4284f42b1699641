package app.trackprogress.directions;

import ai.supersub.training.app.ui.fragments.trackyourprogress.TrackYourProgressFragment;
import app.viewmodels.DeleteNoteCoroutine2;
import app.viewmodels.TrackProgressViewModel;

import android.view.View;

/**
 * Click handler that calls into the view model with the progress id and drill id and closes the
 * dialog; progress for the selected date is reloaded once the delete is done.
 */
public final class DrillSubmitClickListener implements View.OnClickListener {
    public final String drillId;
    public final p.b.k.g dialog;
    public final TrackYourProgressFragment fragment;
    @Override
    public final void onClick(View it) {
        TrackProgressViewModel viewModel = this.fragment.getViewModel();
        String progressId = this.fragment.trackProgressId;
        String drillId = this.drillId;
        if (viewModel == null) {
            throw null;
        } else {
            v.n.b.g.e(progressId, "progressid");
            v.n.b.g.e(drillId, "drillid");
            // The reload is handed to the delete, which runs it once the backend has answered.
            q.j.a.d.e.s.k.Y0(viewModel, null, null, new DeleteNoteCoroutine2(viewModel, progressId, drillId,
                    () -> this.fragment.getViewModel().fetchTrackProgress(this.fragment.getSelectedDate()), null), 3, null);
            this.dialog.dismiss();
        }
    }

    public DrillSubmitClickListener(TrackYourProgressFragment fragment, String drillId, p.b.k.g dialog) {
        this.fragment = fragment;
        this.drillId = drillId;
        this.dialog = dialog;
    }
}
