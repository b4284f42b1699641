package app.tp.args;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trainingprogram.UpdateTpSuccessResponse;
import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.app.Activity;
import android.widget.Toast;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

/**
 * Handles the mark-complete response. Any response, whatever its status, closes the screen.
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
