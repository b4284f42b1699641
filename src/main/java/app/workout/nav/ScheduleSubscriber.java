/*
 * Hides a ScheduleFragment's status bar on both outcome paths; only the value path also closes the
 * host activity.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.workout.updateNextWorkOutDate;
import ai.supersub.training.app.ui.fragments.workoutexecution.ScheduleFragment;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of updating the next workout date and closes the screen on success.
 */
public final class ScheduleSubscriber extends t.c.o.a {
    public final ScheduleFragment fragment;

    public ScheduleSubscriber(ScheduleFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void b(Object o) {
        // The cast runs first, so a value of another type throws ClassCastException, and null is
        // rejected by the check.
        Intrinsics.checkNotNullParameter((updateNextWorkOutDate) o, "t");
        fragment.getStatusBar().setVisibility(View.GONE);
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, in which case nothing is closed.
        if (activity != null) {
            activity.finish();
        }

    }


    @Override
    public void d(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The error path leaves the activity open.
        fragment.getStatusBar().setVisibility(View.GONE);
    }
}
