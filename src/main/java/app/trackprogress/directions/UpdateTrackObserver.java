/*
 * Handles the result of updating a tracked entry from the add-note fragment. Both outcomes
 * re-enable the save button and hide the status bar, and b then moves to the track-your-progress
 * screen.
 */
package app.trackprogress.directions;

import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.trackyourprogress.AddNoteTrackProgressFragment;

import android.view.View;

/**
 * Observer for save click of add notes track fragment.
 *
 */
public final class UpdateTrackObserver extends t.c.o.a {
    public final  AddNoteTrackProgressFragment fragment;

    public UpdateTrackObserver(AddNoteTrackProgressFragment fragment) {
        super();
        this.fragment = fragment;

    }

    @Override
    public void b(Object value) {
        fragment.getTvSave().setEnabled(true);
        fragment.getStatusBar().setVisibility(View.GONE);
        androidx.navigation.NavDirections action = NavigationHelper.actionAddNoteTrackProgressFragmentToTrackYourProgressFragment();
        // Navigation happens only when the fragment's M field is non-null; otherwise the update
        // completes and the screen stays open.
        View rootView = fragment.M;
        if (rootView != null) {
            NavigationHelper.findNavController(rootView).navigate(action);
        }
    }

    @Override
    public void d(Throwable e) {
        // d only restores the controls, leaving the form open with save enabled so the user can
        // try again.
        fragment.getTvSave().setEnabled(true);
        fragment.getStatusBar().setVisibility(View.GONE);
    }
}
