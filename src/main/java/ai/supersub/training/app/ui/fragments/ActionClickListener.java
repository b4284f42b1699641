/*
 * Handles two kinds of click for WorkoutsFragment, chosen by the action code given at
 * construction. Code 0 calls finish() on the Activity that the target's F() returns. Code 1
 * removes two stored workout settings from STMPreference, then builds an Intent for
 * CreateCustomWorkoutActivity and passes it to the target's e1. The target is stored as Object and
 * cast to WorkoutsFragment on each click, so it must be one.
 */
package ai.supersub.training.app.ui.fragments;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.workout.CreateCustomWorkoutActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // WorkoutsFragment uses 0 for its back button and 1 for its create-schedule button.
        switch (action){
            case 0:
                Activity activity = ((WorkoutsFragment)this.target).F();
                // A null Activity makes this click do nothing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case 1:
                // Lazy creation of the shared instance: with no instance and no stored context it
                // throws PreferenceException; otherwise the check is repeated under the class lock
                // so only one thread creates the instance.
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference frequencyPreference = STMPreference.instance;
                if (frequencyPreference != null) {
                    frequencyPreference.remove("workout_getready_frequency");
                }
                // The same check runs again before the second key is removed.
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference durationPreference = STMPreference.instance;
                if (durationPreference != null) {
                    durationPreference.remove("workout_duration");
                }

                // Both keys are removed before the Intent is built and handed to e1.
                Intent intent = new Intent(((WorkoutsFragment)this.target).F(), CreateCustomWorkoutActivity.class);
                ((WorkoutsFragment)this.target).e1(intent);
                break;
            default:
                // Any other action code throws a NullPointerException, because throw null does so.
                throw null;
        }
    }

    /**
     * Set once at construction; it picks the switch branch on every click.
     */
    public final int action;
    public final Object target;
}
