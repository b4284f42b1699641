/*
 * Handles a drill response for StartDrillListFragment: shows its scroll view, bottom control and
 * toolbar, stores the response's drill on the fragment and schedules a VideoLoadRunnable with that
 * drill. These are the same three views that LoadingStatusObserver hides.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.drill.Drill;
import ai.supersub.training.app.data.models.drill.getDrillResponse;
import ai.supersub.training.app.ui.fragments.workoutexecution.StartDrillListFragment;

import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class DrillResponseObserver<T> implements p.p.q_2 {
    public final StartDrillListFragment fragment;

    public DrillResponseObserver(StartDrillListFragment startDrillListFragment) {
        this.fragment = startDrillListFragment;
    }

    @Override
    public void a(Object value) {
        getDrillResponse response = (getDrillResponse) value;
        // A null response changes nothing, so the views stay in whatever state loading left them.
        if (response != null) {
            FrameLayout scrollView = this.fragment.scrollView;
            // A null view ends the call with an exception, and any views already shown stay
            // visible.
            if (scrollView != null) {
                scrollView.setVisibility(0);
                FrameLayout bottomControl = this.fragment.bottomControl;
                if (bottomControl != null) {
                    bottomControl.setVisibility(0);
                    LinearLayout toolbarLayout = this.fragment.toolbarLayout;
                    if (toolbarLayout != null) {
                        toolbarLayout.setVisibility(0);
                        StartDrillListFragment target = this.fragment;
                        target.drill = response.getDrill();
                        Drill drill = response.getDrill();
                        // Handler() uses the calling thread's looper, so the runnable runs on that
                        // thread after 400 ms. The drill field is assigned before this line.
                        new Handler().postDelayed(new VideoLoadRunnable(target, drill), 400);
                        return;
                    }
                    v.n.b.g.m("layoutToolbar");
                    throw null;
                }
                v.n.b.g.m("layoutBottomControl");
                throw null;
            }
            v.n.b.g.m("layoutScroolView");
            throw null;
        }
    }
}
