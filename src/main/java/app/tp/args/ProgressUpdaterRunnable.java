/*
 * Copies the fragment's current percentage into the percentageLoader bar and the
 * textViewPercentage label; for example, 42 becomes progress 42 and the text "42%".
 */
package app.tp.args;

import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.widget.ProgressBar;
import android.widget.TextView;

import v.n.b.g;

public final class ProgressUpdaterRunnable implements Runnable {
    public final ProgressUpdateRunnable owner;

    public ProgressUpdaterRunnable(ProgressUpdateRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CreateTpFragment createTpFragment = this.owner.fragment;
        ProgressBar progressBar = createTpFragment.percentageLoader;
        if (progressBar == null) {
            g.m("pbLoader");
            throw null;
        }
        // percentage is read when this runs, not when it was posted, so the shown value can be
        // ahead of the step that posted it.
        progressBar.setProgress(createTpFragment.percentage);
        TextView textView = this.owner.fragment.textViewPercentage;
        if (textView == null) {
            g.m("tvPercentage");
            throw null;
        }
        textView.setText(this.owner.fragment.percentage + "%");
    }
}
