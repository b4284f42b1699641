/*
 * Turns a fitness DataSet into the step screen: b reads a step total, then fills the activity's
 * total, progress bar, distance and calorie views in that order. Each view field is checked before
 * use, and a null one ends the method with an exception, leaving the later views untouched.
 */
package app.steps.callbacks;

import ai.supersub.training.app.ui.activity.steptracker.StepsActivity;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;

import q.j.a.d.e.s.k;
import q.j.a.d.n.f;

import v.n.b.g;

public final class StepCountSuccessListener<TResult> implements f {
    public StepCountSuccessListener(StepsActivity stepActivity) {
        this.activity = stepActivity;
    }

    public final StepsActivity activity;

    @Override
    public void b(Object o) {
        DataSet dataSet = (DataSet) o;
        g.d(dataSet, "dataSet");
        // Only the first data point is read, as an int under field q.j.a.d.h.f.c.m; an empty set
        // counts as 0 steps.
        long totalSteps = dataSet.getDataPoints().isEmpty() ? 0 : ((DataPoint) dataSet.getDataPoints().get(0)).getValue(q.j.a.d.h.f.c.m).asInt();
        Log.i(activity.tag, "Total steps: " + totalSteps);
        TextView totalStepsView = activity.totalStepsView;
        if (totalStepsView != null) {
            totalStepsView.setText(String.valueOf(totalSteps));
            // Percentage of the 10,000-step goal
            int progress = (int) (totalSteps * 100 / 10000);
            ProgressBar stepsProgress = activity.stepsProgress;
            if (stepsProgress != null) {
                // Zero progress is set as 1, so 50 steps, which give 0 after integer division,
                // still move the bar.
                stepsProgress.setProgress(progress == 0 ? 1 : progress);
                TextView distanceView = activity.distanceView;
                if (distanceView != null) {
                    StringBuilder sb = new StringBuilder();
                    // 78 cm per step, in km, cut to two decimals
                    double distance = (double) (totalSteps * 78) / 100000 * 100;
                    sb.append(Math.floor(distance) / 100);
                    sb.append(" km");
                    distanceView.setText(sb.toString());
                    TextView caloriesView = activity.caloriesView;
                    if (caloriesView != null) {
                        StringBuilder sb2 = new StringBuilder();
                        // Calories reuse the same truncated km value, passed through k.x1.
                        sb2.append(k.x1(Math.floor(distance) / 100));
                        sb2.append(" kcal");
                        caloriesView.setText(sb2.toString());
                        return;
                    }
                    g.m("tvCalories");
                    throw null;
                }
                g.m("tvDistance");
                throw null;
            }
            g.m("progressBarSteps");
            throw null;
        }
        g.m("tvTotalSteps");
        throw null;
    }
}
