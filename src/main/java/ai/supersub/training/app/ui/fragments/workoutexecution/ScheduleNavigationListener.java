/*
 * Handles the tap that leaves the workout-completed screen. It removes two stored workout values
 * from the shared preference store, then navigates from the completed screen to the schedule
 * screen. The navigation controller is found through the view passed to the constructor.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import android.os.Bundle;
import android.view.View;

import app.ui.adapters.NavigationHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

public final class ScheduleNavigationListener implements View.OnClickListener {
    /**
     * The view captured at construction, not the clicked view, is used to find the navigation
     * controller.
     */
    public final View anchorView;

    @Override
    public final void onClick(View view) {
        // Double-checked lazy creation of the shared preference instance. It throws
        // PreferenceException when no context was registered, and it is repeated before each
        // access.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        if (preference != null) {
            preference.remove("workout_getready_frequency");
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference1 = STMPreference.instance;
        if (preference1 != null) {
            preference1.remove("workout_duration");
        }
        // Runs after both removals, so the schedule screen opens with the get-ready frequency and
        // duration keys cleared; the empty Bundle carries no arguments.
        NavigationHelper.findNavController(this.anchorView)
            .navigate(ai.supersub.training.app.R.id.action_workoutCompletedFragment_to_scheduleFragment, new Bundle());
    }

    public ScheduleNavigationListener(View anchorView) {
        this.anchorView = anchorView;
    }
}
