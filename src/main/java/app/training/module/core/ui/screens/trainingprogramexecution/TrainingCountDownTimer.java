/*
 * Runs as an android.os.CountDownTimer over millisInFuture and writes into the
 * TrainingTimerFragment it was built with. Each tick stores the remaining time in savedTimeMillis
 * and updates timeTextView. onFinish uses the fragment's mediaPlayer and drill, so both must be
 * set before the timer ends.
 */
package app.training.module.core.ui.screens.trainingprogramexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.trainingprogramexecution.TrainingTimerFragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.adapters.NavigationHelper;

import java.util.concurrent.TimeUnit;

/**
 * Countdown before a training program drill: shows the seconds left, then stops the countdown
 * sound and opens the drill screen with the timer screen's drill.
 */
public final class TrainingCountDownTimer extends CountDownTimer {
    public final TrainingTimerFragment fragment;

    /**
     * The delay argument is accepted but unused.
     */
    public TrainingCountDownTimer(TrainingTimerFragment frag, long delay, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        fragment = frag;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time is saved before the view check, so it is kept even when there is no
        // text view to update.
        fragment.savedTimeMillis = millisUntilFinished;
        // toSeconds truncates, so 4999 ms left shows "4".
        String time = String.format("%d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
        TextView timeTextView = fragment.timeTextView;
        if (timeTextView != null) {
            timeTextView.setText(time);
        }
    }

    @Override
    public void onFinish() {
        // The sound stops even when navigation is skipped below.
        fragment.mediaPlayer.stop();
        Bundle args = new Bundle();
        // The drill travels under the key "drill", and the drill screen has to read it under the
        // same key.
        args.putParcelable("drill", fragment.drill);
        View view = fragment.getView();
        // Navigation happens only while the fragment still has a view.
        if (view != null) {
            NavigationHelper.findNavController(view).navigate(R.id.action_trainingTimerFragment_to_trainingDrillFragment, args);
        }
    }
}
