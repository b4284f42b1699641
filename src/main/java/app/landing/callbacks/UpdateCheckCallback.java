/*
 * Opens StepsActivity from the stored activity whenever b or d runs, so both paths end on the same
 * screen. d first prints the throwable's stack trace, and the current activity is not finished.
 */
package app.landing.callbacks;

import ai.supersub.training.app.ui.activity.landingpage.MainActivity;
import ai.supersub.training.app.ui.activity.steptracker.StepsActivity;

import android.content.Intent;

public final class UpdateCheckCallback extends t.c.o.a {
    public final MainActivity activity;
    public UpdateCheckCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        //Launch steps if success
        activity.startActivity(new Intent(activity, StepsActivity.class));
    }
    @Override
    public void d(Throwable e) {
        e.printStackTrace();
        activity.startActivity(new Intent(activity, StepsActivity.class));
    }
}
