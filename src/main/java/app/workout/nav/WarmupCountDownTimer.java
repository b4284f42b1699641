/*
 * Counts down on the warm-up timer screen. On each tick it writes the time left as minutes and
 * seconds into the fragment's textViewTimer. On finish it navigates to the drill-list screen with
 * the fragment's workoutType in the Bundle. Total length and tick interval come from the
 * constructor arguments, as with any Android CountDownTimer.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutexecution.WarmuptimerFragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import v.n.b.g;

public final class WarmupCountDownTimer extends CountDownTimer {
    public final WarmuptimerFragment fragment;
    public final View view;

    public WarmupCountDownTimer(WarmuptimerFragment warmuptimerFragment, View view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = warmuptimerFragment;
        this.view = view;
    }

    @Override
    public void onFinish() {
        // Read when the timer finishes, not when it is constructed, so whatever the fragment holds
        // at that moment is what gets passed on.
        String str = this.fragment.workoutType;
        g.c(str);
        HashMap hashMap = new HashMap();
        hashMap.put("workoutType", str);
        NavController navController = NavigationHelper.findNavController(this.view);
        Bundle bundle = new Bundle();
        // Always true here, since the key was put just above.
        if (hashMap.containsKey("workoutType")) {
            bundle.putString("workoutType", (String) hashMap.get("workoutType"));
        }
        navController.navigate(R.id.action_warmuptimerFragment_to_startDrillListFragment, bundle);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole minutes first, then total seconds minus those minutes. For example, 125000 ms
        // gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05". Fractions of a second are
        // cut off, and 100 minutes or more prints three digits.
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 2));
        g.d(format, "java.lang.String.format(format, *args)");
        TextView textView = (TextView) this.fragment.findCachedViewById(ResourceIds.textViewTimer);
        g.d(textView, "textViewTimer");
        textView.setText(format);
    }
}
