/*
 * Callback whose one method receives a trackprogress-package Notes object.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.trackprogress.Notes;

public interface TrackNoteListener {
    void onTrackNoteClick(Notes notes);
}
