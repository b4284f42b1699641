/*
 * Logs a warning under the activity's tag, with the exception attached, when c receives an
 * exception; no view or activity state changes.
 */
package app.steps.callbacks;

import ai.supersub.training.app.ui.activity.steptracker.StepsActivity;

import android.util.Log;

import q.j.a.d.n.e;

import v.n.b.g;

public final class StepCountFailureListener implements e {
    public StepCountFailureListener(StepsActivity stepActivity) {
        this.activity = stepActivity;
    }

    @Override
    public final void c(Exception exc) {
        g.e(exc, "e");
        Log.w(this.activity.tag, "There was a problem getting the step count.", exc);
    }

    public final StepsActivity activity;
}
