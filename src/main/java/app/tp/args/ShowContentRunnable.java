/*
 * Swaps the loading view for the content: llContainer becomes VISIBLE and llPercentage becomes
 * GONE.
 */
package app.tp.args;

import ai.supersub.training.app.ui.fragments.recomender.CreateTpFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import v.n.b.g;

public final class ShowContentRunnable implements Runnable {
    public final CreateTpFragment fragment;

    public ShowContentRunnable(CreateTpFragment createTpFragment) {
        this.fragment = createTpFragment;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = this.fragment.llContainer;
        // The container is checked and shown before llPercentage, so if llPercentage is null the
        // content is already visible when the NullPointerException is thrown.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
            ViewGroup percentageLayout = this.fragment.llPercentage;
            if (percentageLayout != null) {
                percentageLayout.setVisibility(View.GONE);
            } else {
                g.m("llPercentage");
                throw null;
            }
        } else {
            g.m("llContainer");
            throw null;
        }
    }
}
