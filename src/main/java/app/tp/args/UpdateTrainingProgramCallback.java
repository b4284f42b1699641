/*
 * Processes the reply to a mark-complete update. Any status outside 2xx is routed into b, so both
 * kinds of failure share one reset of the status bar and btMarK plus a something_wrong toast.
 */
package app.tp.args;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trainingprogram.UpdateTpSuccessResponse;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.app.Activity;
import android.widget.Toast;

import java.io.IOException;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

/**
 * Handles the mark-complete response. A success response closes the screen.
 */
public final class UpdateTrainingProgramCallback implements f<UpdateTpSuccessResponse> {
    public final CreateTpFragment fragment;

    public UpdateTrainingProgramCallback(CreateTpFragment createTpFragment) {
        this.fragment = createTpFragment;
    }

    @Override
    public void a(d_2<UpdateTpSuccessResponse> call, c0<UpdateTpSuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // An error status is handled as a failure: the screen stays open and says so.
        if (response.a.i_2 / 100 != 2) {
            // Integer division keeps the hundreds digit: 204 / 100 is 2 and passes, while 412 /
            // 100 is 4 and goes to b with an IOException naming 412.
            b(call, new IOException("Update refused with status " + response.a.i_2));
            return;
        }
        // Success re-enables btMarK and hides the status bar before finishing, the same reset that
        // b performs.
        this.fragment.getBtMarK().setEnabled(true);
        this.fragment.getStatusBar().setVisibility(8);
        Activity activity = this.fragment.F();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void b(d_2<UpdateTpSuccessResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        this.fragment.getStatusBar().setVisibility(8);
        this.fragment.getBtMarK().setEnabled(true);
        Toast.makeText(this.fragment.F(), this.fragment.a0(R.string.something_wrong), 0).show();
    }
}
