/*
 * Handles a loading flag for StartDrillListFragment: the status animation is shown while the flag
 * is true and hidden while it is false. A true value also hides the scroll view, bottom control
 * and toolbar. A false value leaves those three views alone; DrillResponseObserver is what shows
 * them again.
 */
package app.workout.nav;

import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class LoadingStatusObserver<T> implements p.p.q_2 {
    public final StartDrillListFragment fragment;

    public LoadingStatusObserver(StartDrillListFragment startDrillListFragment) {
        this.fragment = startDrillListFragment;
    }

    @Override
    public void a(Object value) {
        Boolean loading = (Boolean) value;
        ImageView status = this.fragment.statusAnimation;
        if (status != null) {
            v.n.b.g.d(loading, "it");
            // 0 is View.VISIBLE and 8 is View.GONE. A null Boolean ends in an exception, at the
            // latest when it is unboxed here.
            status.setVisibility(loading ? 0 : 8);
            if (loading) {
                // The views are hidden in a set order. A null view ends the call with an exception
                // after the earlier views are already gone.
                FrameLayout scrollView = this.fragment.scrollView;
                if (scrollView != null) {
                    scrollView.setVisibility(8);
                    FrameLayout bottomControl = this.fragment.bottomControl;
                    if (bottomControl != null) {
                        bottomControl.setVisibility(8);
                        LinearLayout toolbarLayout = this.fragment.toolbarLayout;
                        if (toolbarLayout != null) {
                            toolbarLayout.setVisibility(8);
                        } else {
                            v.n.b.g.m("layoutToolbar");
                            throw null;
                        }
                    } else {
                        v.n.b.g.m("layoutBottomControl");
                        throw null;
                    }
                } else {
                    v.n.b.g.m("layoutScroolView");
                    throw null;
                }
            }
        } else {
            v.n.b.g.m("status");
            throw null;
        }
    }
}
