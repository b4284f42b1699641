/*
 * A countdown for the workout timer screen. Each tick writes the remaining time to the fragment's
 * timer text as minutes and seconds. On finish it navigates from the fragment's view with a
 * WorkoutTimerToDrillAction built from the fragment's drill and workoutType.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.drill.Drill;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.workoutexecution.workoutTimerFragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class WorkoutTimerCountdown extends CountDownTimer {
    public final workoutTimerFragment fragment;

    public WorkoutTimerCountdown(workoutTimerFragment workoutTimerFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = workoutTimerFragment;
    }

    @Override
    public void onFinish() {
        Drill drill = this.fragment.drill;
        // With no drill nothing happens, and a fragment without a view also skips navigation. A
        // null workoutType ends in an exception.
        if (drill != null) {
            String workoutType = this.fragment.workoutType;
            v.n.b.g.c(workoutType);
            WorkoutTimerToDrillAction workoutTimerFragmentDirections = new WorkoutTimerToDrillAction(drill, workoutType, null);
            v.n.b.g.d(workoutTimerFragmentDirections, "workoutTimerFragmentDire\u2026                        )");
            View view = this.fragment.getView();
            if (view != null) {
                NavigationHelper.findNavController(view).navigate(workoutTimerFragmentDirections);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes are total minutes and seconds are what is left over, and both go to the
        // %02d:%02d pattern. So 125000 ms gives 2 and 5, for 02:05, and 3700000 ms gives 61 and
        // 40.
        String time = q.d.b.a.a.y(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 2, "%02d:%02d", "java.lang.String.format(format, *args)");
        TextView timeTextView = this.fragment.timeTextView;
        if (timeTextView != null) {
            timeTextView.setText(time);
        } else {
            v.n.b.g.m("textviewTimer");
            throw null;
        }
    }
}
