/*
 * Item-selection listener for WorkoutDetailsFragment. On each selection it reads the string at the
 * same position in the duration_spinner array, parses it into the fragment's restDuration, and
 * saves the position itself under "workout_duration". The stored value is the index, not the
 * parsed number, so it stays meaningful only while the array keeps its order.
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

public final class DurationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final WorkoutDetailsFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Resources resources;
        String[] stringArray;
        WorkoutDetailsFragment workoutDetailsFragment = this.fragment;
        Activity activity = workoutDetailsFragment.F();
        // A missing Activity, Resources or array leaves str null, which sets restDuration to null.
        // A non-numeric entry makes parseInt throw NumberFormatException.
        String str = (activity == null || (resources = activity.getResources()) == null || (stringArray = resources.getStringArray(R.array.duration_spinner)) == null) ? null : stringArray[position];
        workoutDetailsFragment.restDuration = str != null ? Integer.parseInt(str) : null;
        // Creates the STMPreference singleton once under double-checked locking. If prefs was
        // never set, the selection throws PreferenceException after restDuration has already been
        // updated.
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
            sTMPreference.putInt("workout_duration", position);
        }
    }

    /**
     * With no selection, both restDuration and the stored index stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public DurationSelectedListener(WorkoutDetailsFragment workoutDetailsFragment) {
        this.fragment = workoutDetailsFragment;
    }
}
