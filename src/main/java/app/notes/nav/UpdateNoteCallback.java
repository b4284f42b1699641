/*
 * Receives the outcome of saving an edited note from AddNoteFragment. It mirrors PostNoteCallback
 * but takes an UpdateNoteResponse. In both the success path b and the failure path d it turns the
 * save control back on and hides the progress bar. Only success returns to the notes list, through
 * the add-note-to-notes directions from NavigationHelper.
 */
package app.notes.nav;

import ai.supersub.training.app.data.models.notes.UpdateNoteResponse;
import app.ui.adapters.NavigationHelper;
import ai.supersub.training.app.ui.fragments.notes.AddNoteFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNoteCallback extends t.c.o.a {

    public final AddNoteFragment fragment;

    public UpdateNoteCallback(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    // Called with the server response once the edited note is saved.
    @Override
    public void b(Object o) {
        UpdateNoteResponse response = (UpdateNoteResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        this.fragment.getSaveText().setEnabled(true);
        this.fragment.getProgressBar().setVisibility(View.GONE);
        NavDirections directions = NavigationHelper.addNoteToNotesFragment();
        Intrinsics.checkNotNullExpressionValue(directions, "AddNoteFragmentDirection\u2026FragmentToNotesFragment()");
        // A null view means the fragment's view no longer exists, so the screen stays as it is and
        // no navigation happens.
        View view = this.fragment.getView();
        if (view != null)
        {
            NavController controller = NavigationHelper.findNavController(view);
            controller.navigate(directions);
        }    }

    // Called when saving the note failed.
    @Override
    public void d(Throwable e) {
        // A failed update only restores the controls; the edited text stays on screen for another
        // try.
        Intrinsics.checkNotNullParameter(e, "e");
        this.fragment.getSaveText().setEnabled(true);
        this.fragment.getProgressBar().setVisibility(View.GONE);
    }
}
