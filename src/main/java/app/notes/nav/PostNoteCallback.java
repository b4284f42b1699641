/*
 * Receives the outcome of posting a new note from AddNoteFragment. Whether the save succeeded in b
 * or failed in d, it re-enables the save control and hides the progress bar. Only on success does
 * it navigate back to the notes list, using the directions from NavigationHelper.
 */
package app.notes.nav;

import ai.supersub.training.app.data.models.notes.PostNoteResponse;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.notes.AddNoteFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class PostNoteCallback extends t.c.o.a {
    public final AddNoteFragment fragment;

    public PostNoteCallback(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the server response once the new note is saved.
    @Override
    public void b(Object o) {
        PostNoteResponse response = (PostNoteResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // Enabling the save text again lets the user retry or save another note.
        this.fragment.getSaveText().setEnabled(true);
        this.fragment.getProgressBar().setVisibility(View.GONE);
        NavDirections directions = NavigationHelper.addNoteToNotesFragment();
        Intrinsics.checkNotNullExpressionValue(directions, "AddNoteFragmentDirection\u2026FragmentToNotesFragment()");
        View view = this.fragment.getView();
        // Fragment.getView() is null once the fragment's view is gone; then the navigation is
        // skipped and nothing else happens.
        if (view != null)
        {
            NavController controller = NavigationHelper.findNavController(view);
            controller.navigate(directions);
        }    }

    // Called when saving the note failed.
    @Override
    public void d(Throwable e) {
        // On failure the user stays on the add-note screen with the form usable again.
        Intrinsics.checkNotNullParameter(e, "e");
        this.fragment.getSaveText().setEnabled(true);
        this.fragment.getProgressBar().setVisibility(View.GONE);
    }
}
