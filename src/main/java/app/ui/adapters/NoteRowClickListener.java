/*
 * Row click handler that passes the note captured at bind time to the adapter's NoteClickListener,
 * so the row is identified by its note object rather than by a position.
 */
package app.ui.adapters;

import ai.supersub.training.app.data.models.notes.Notes;

import android.view.View;

public final class NoteRowClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final Notes note;

    public NoteRowClickListener(NotesAdapter adapter, Notes note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.onNoteClick(note);
    }
}
