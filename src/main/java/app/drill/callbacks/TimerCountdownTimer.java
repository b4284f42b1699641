/*
 * Drives the timer screen: each tick saves the time left in fragment.remainingTime and shows it as
 * seconds. On finish it stops the fragment's media player and navigates back with the fragment's
 * drill, but only when fragment.M is not null.
 */
package app.drill.callbacks;

import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.startdrill.TimerFragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

/**
 * Countdown timer for the timed drill
 */
public final class TimerCountdownTimer extends CountDownTimer {
    public final TimerFragment fragment;

    public TimerCountdownTimer(TimerFragment frag, long delay, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = frag;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.remainingTime = millisUntilFinished;
        // Subtracts whole hours times 60 from the total seconds; under an hour this is just the
        // seconds, e.g. 45,500 ms shows "45".
        String time = String.format("%d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
        TextView textviewTimer = fragment.textviewTimer;
        // With no text view the time is still saved, only the display is skipped.
        if (textviewTimer != null) {
            textviewTimer.setText(time);
        }
    }

    @Override
    public void onFinish() {
        fragment.getMediaPlayer().stop();
        // The action's constructor throws if getDrills() returns null.
        ActionTimerFragmentToDrillFragment action = new ActionTimerFragmentToDrillFragment(fragment.getDrills(), null);
        View view = fragment.M;
        if (view != null) {
            NavigationHelper.findNavController(view).navigate(action);
        }
    }
}
