/*
 * Turns a spinner selection into WorkoutDetailsFragment.frequency by parsing the matching entry of
 * the frequency_spinner string array, and saves the position so the spinner can be restored.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutDetailsFragment;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import app.prefs.STMPreference;

/**
 * The rest-frequency spinner: keeps the chosen value on the fragment for the request, and the
 * chosen position in the "workout_frequency" preference for the next visit.
 */
public final class RestFrequencyListener implements AdapterView.OnItemSelectedListener {
    public final WorkoutDetailsFragment fragment;

    public RestFrequencyListener(WorkoutDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Activity activity = this.fragment.F();
        // The position indexes the string array directly, so the spinner's entries must be in the
        // same order; position 2, for example, reads the third entry.
        String value = activity == null ? null : activity.getResources().getStringArray(R.array.frequency_spinner)[position];
        // Integer.parseInt throws NumberFormatException if the entry is not a plain integer; a
        // null activity leaves frequency null.
        this.fragment.frequency = value != null ? Integer.valueOf(Integer.parseInt(value)) : null;
        STMPreference preference = STMPreference.getInstance();
        // Without an STMPreference instance the position is not saved, but frequency is still set.
        if (preference != null) {
            preference.putInt("workout_frequency", position);
        }
    }

    /**
     * Leaves the previous frequency and saved position as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
