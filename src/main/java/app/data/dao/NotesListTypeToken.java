/*
 * Subclass of a whose type argument is a list of Notes values.
 */
package app.data.dao;

import ai.supersub.training.app.data.models.trackprogress.Notes;

import java.util.List;

public final class NotesListTypeToken extends q.j.d.d0.a<List<? extends Notes>> {
}
