package app.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trainingprogram.UpdateTpSuccessResponse;
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution;

import android.widget.Toast;

import java.io.IOException;

import v.n.b.g;

import z.c0;

/**
 * Callback for the training program update; the screen closes when the update succeeds.
 */
public final class UpdateTrainingProgramCallback implements z.f<UpdateTpSuccessResponse>
{
    public final RecomenderExecution execution;

    @Override
    public void a(final z.d_2<UpdateTpSuccessResponse> call, final c0<UpdateTpSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // An error status is handled as a failure: the screen stays open and says so.
        if (response.a.i_2 / 100 != 2) {
            b(call, new IOException("Update refused with status " + response.a.i_2));
            return;
        }
        this.execution.getBtMarK().setEnabled(true);
        this.execution.getStatusBar().setVisibility(8);
        // A success response finishes the screen.
        this.execution.finish();
    }

    @Override
    public void b(final z.d_2<UpdateTpSuccessResponse> call, final Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        this.execution.getStatusBar().setVisibility(8);
        this.execution.getBtMarK().setEnabled(true);
        final RecomenderExecution execution = this.execution;
        Toast.makeText(execution, (CharSequence)execution.getString(R.string.something_wrong), 0).show();
    }

    public UpdateTrainingProgramCallback(final RecomenderExecution execution) {
        this.execution = execution;
    }
}
