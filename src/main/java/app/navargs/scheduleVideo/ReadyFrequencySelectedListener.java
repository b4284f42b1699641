/*
 * Item-selection listener that turns a chosen position into the fragment's getReadyDuration. The
 * string at that index of the duration_spinner array is parsed as an int. The index is stored
 * under "workout_getready_frequency", a key that WorkoutCreateCallback removes after a successful
 * create.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutDetailsFragment;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;

public final class ReadyFrequencySelectedListener implements AdapterView.OnItemSelectedListener {
    public final WorkoutDetailsFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Resources resources;
        String[] stringArray;
        WorkoutDetailsFragment workoutDetailsFragment = this.fragment;
        Activity activity = workoutDetailsFragment.F();
        // If any link in the Activity, Resources and array chain is null, str is null and
        // getReadyDuration is set to null. A non-numeric string throws NumberFormatException.
        String str = (activity == null || (resources = activity.getResources()) == null || (stringArray = resources.getStringArray(R.array.duration_spinner)) == null) ? null : stringArray[position];
        workoutDetailsFragment.getReadyDuration = str != null ? Integer.parseInt(str) : null;
        // The preference singleton is built lazily. Without prefs set, PreferenceException is
        // thrown, but getReadyDuration has already changed by then.
        if (STMPreference.instance == null) {
            if (STMPreference.prefs != null) {
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            } else {
                throw new PreferenceException("Sample Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
        }
        STMPreference sTMPreference = STMPreference.instance;
        if (sTMPreference != null) {
            sTMPreference.putInt("workout_getready_frequency", position);
        }
    }

    /**
     * With no selection, both getReadyDuration and the stored index stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ReadyFrequencySelectedListener(WorkoutDetailsFragment workoutDetailsFragment) {
        this.fragment = workoutDetailsFragment;
    }
}
