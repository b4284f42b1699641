/*
 * Counts the fragment's shared percentage field up by one per step and posts a
 * ProgressUpdaterRunnable to the fragment's handler to draw each new value.
 */
package app.tp.args;

import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

public final class ProgressUpdateRunnable implements Runnable {
    public final CreateTpFragment fragment;

    public ProgressUpdateRunnable(CreateTpFragment createTpFragment) {
        this.fragment = createTpFragment;
    }

    @Override
    public final void run() {
        // Counts the loader up to 100%, posting each step to the UI thread
        while (true) {
            CreateTpFragment createTpFragment = this.fragment;
            int progress = createTpFragment.percentage;
            if (progress < 100) {
                // Starting from 0, the count takes 100 steps of about 24 ms, roughly 2.4 seconds.
                // If the count is already at 100 or more, the method returns at once.
                createTpFragment.percentage = progress + 1;
                createTpFragment.handler.post(new ProgressUpdaterRunnable(this));
                try {
                    Thread.sleep(24);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }
        }
    }
}
