/*
 * Counts down on the start drill screen, writing the time left as minutes and seconds into the
 * fragment's timer text on each tick. When it ends it hands its own id to
 * StartDrillFragment.deleteCountdown.
 */
package app.drill.callbacks;

import ai.supersub.training.app.ui.fragments.startdrill.StartDrillFragment;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class DrillCountdownTimer extends CountDownTimer {
    public final StartDrillFragment fragment;
    public final int timerId;

    public DrillCountdownTimer(StartDrillFragment frag, int id, long delay, long milliSecInFuture, long countDownInterval) {
        super(milliSecInFuture, countDownInterval);
        fragment = frag;
        timerId = id;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes wrap at 60, so hours are dropped: 125,000 ms shows "02:05", and 3,725,000 ms
        // also shows "02:05".
        String text = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
        fragment.getTimerText().setText(text);
    }

    @Override
    public void onFinish() {
        StartDrillFragment.deleteCountdown(fragment, timerId);
    }
}
