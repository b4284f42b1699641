/*
 * Callback contract whose one method receives a notes-package Notes object.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.notes.Notes;

public interface NoteClickListener {
    void onNoteClick(Notes notes);
}
