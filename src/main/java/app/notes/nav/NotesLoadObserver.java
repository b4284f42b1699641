/*
 * Reacts to each notes-list response published to a NotesFragment, and ignores a null response. It
 * shows the list container and the bottom bar, replaces the adapter's notes with the response's
 * notes, and writes the count label. It then builds a SwipeDeleteCallback for that response and
 * installs it on the recycler view through a new ItemTouchHelper. The callback gets this observer
 * so it can reach the fragment's views, adapter and view model through the fragment field.
 */
package app.notes.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.notes.GetNotesSuccessResponse;
import ai.supersub.training.app.data.models.notes.Notes;
import app.ui.adapters.NotesAdapter;
import ai.supersub.training.app.ui.fragments.notes.NotesFragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotesLoadObserver<T> implements Observer {
    public final NotesFragment fragment;
    /**
     * Null until the first non-null response; afterwards it is the helper currently attached to
     * rvNotes.
     */
    private ItemTouchHelper itemTouchHelper;

    public NotesLoadObserver(NotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final GetNotesSuccessResponse response = (GetNotesSuccessResponse)o;
        if (response != null) {
            ViewGroup container = this.fragment.llContainer;
            if (container == null) {
                // The Kotlin intrinsic throws UninitializedPropertyAccessException, so a response
                // that arrives before the fragment has bound this view stops the update here.
                Intrinsics.throwUninitializedPropertyAccessException("llContainer");
            }

            container.setVisibility(View.VISIBLE);
            ViewGroup bottom = this.fragment.llBottom;
            if (bottom == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llBottom");
            }

            bottom.setVisibility(View.VISIBLE);
            // The response must carry a notes list
            List<Notes> notes = response.getNotes();
            Intrinsics.checkNotNull(notes);
            Intrinsics.checkNotNullParameter(notes, "<set-?>");
            NotesAdapter adapter = this.fragment.adapter;
            List<Notes> newList = response.getNotes();
            Intrinsics.checkNotNullParameter(newList, "newlist");
            // The adapter's own list is cleared and refilled rather than replaced, so code holding
            // adapter.notes, such as the swipe callback, works on the same list object.
            adapter.notes.clear();
            adapter.notes.addAll(newList);
            adapter.notifyDataSetChanged();
            TextView totalNotesView = this.fragment.tvTotalNotes;
            if (totalNotesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTotalNotes");
            }

            StringBuilder builder = new StringBuilder();
            List<Notes> currentNotes = response.getNotes();
            // For a response with three notes the label reads "3", then a space, then the
            // R.string.notes text.
            String totalNotes = builder.append(String.valueOf((currentNotes != null ? Integer.valueOf(currentNotes.size()) : null).intValue())).append(" ").append(this.fragment.getString(R.string.notes)).toString();
            totalNotesView.setText(totalNotes);
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Each load creates a new swipe helper bound to this response and attaches it,
            // detaching the previous helper first.
            SwipeDeleteCallback callback = new SwipeDeleteCallback(response, context, (NotesLoadObserver)this);
            if (this.itemTouchHelper != null) {
                // Passing null detaches the old helper, so after a reload only the newest helper
                // reacts to swipes.
                this.itemTouchHelper.attachToRecyclerView(null);
            }
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            this.itemTouchHelper = itemTouchHelper;
            RecyclerView notesView = this.fragment.rvNotes;
            if (notesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvNotes");
            }

            itemTouchHelper.attachToRecyclerView(notesView);
        }

    }
}
