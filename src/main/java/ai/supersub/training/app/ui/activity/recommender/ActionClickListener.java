/*
 * Runs one of three click actions, picked by the integer code given at construction, on a target
 * that is always cast to RecomenderExecution. It reads that screen's fields and getters at tap
 * time. Code 0 closes the screen. Code 1 asks for confirmation before removing the active
 * training. Code 2 sends the selected day as a recommendation update, with
 * UpdateTrainingProgramCallback taking the result.
 */
package ai.supersub.training.app.ui.activity.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trainingprogram.UpdateRecomend;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.databinding.ResourceIds;
import app.recommender.DialogDismissListener;
import app.recommender.UpdateTrainingProgramCallback;
import app.recommender.WorkoutStatusClickListener;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((RecomenderExecution)this.target).finish();
                return;
            case 1:
                // The training id is read at tap time and given, with the dialog, to the
                // WorkoutStatusClickListener on the remove text; the cancel text only gets a
                // DialogDismissListener for the same dialog.
                String activeTrainingId = ((RecomenderExecution)this.target).getActiveTrainingId();
                RecomenderExecution it = (RecomenderExecution)this.target;
                View mDialogView = LayoutInflater.from(it).inflate(R.layout.remove_training_progress, null);
                p.b.k.g.a builder = new p.b.k.g.a(it);
                builder.b(mDialogView);
                builder.a.j = false;
                p.b.k.g dialog = builder.c();
                ((TextView)mDialogView.findViewById(ResourceIds.textViewTrainingRemove)).setOnClickListener(new WorkoutStatusClickListener(it, dialog, activeTrainingId));
                ((TextView)mDialogView.findViewById(ResourceIds.textViewTrainingCancel)).setOnClickListener(new DialogDismissListener(dialog));
                return;
            case 2:
                String activeTrainingId1 = ((RecomenderExecution)this.target).getActiveTrainingId();
                // The day sent is selectedDay plus one, so the default selectedDay of 0 sends
                // UpdateRecomend(1); selectedDay is unboxed here and must not be null.
                int currentDay = ((RecomenderExecution)this.target).selectedDay + 1;
                ((RecomenderExecution)this.target).getStatusBar().setVisibility(View.VISIBLE);
                ((RecomenderExecution)this.target).getBtMarK().setEnabled(false);
                UpdateRecomend updateRecomendation = new UpdateRecomend(currentDay);
                (((RecomenderExecution)this.target).tpService).updateSuperWorkoutRecommendation(
             ((RecomenderExecution)this.target).headerToken,
                ((RecomenderExecution)this.target).authStrategy,
                        activeTrainingId1, updateRecomendation).k(new UpdateTrainingProgramCallback(((RecomenderExecution)this.target)));
                return;
            default:
                // Any other action code raises a NullPointerException, because throwing null does
                // so.
                throw null;
        }
    }
}
