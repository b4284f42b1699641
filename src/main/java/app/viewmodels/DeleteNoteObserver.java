package app.viewmodels;

import ai.supersub.training.app.data.models.notes.UpdateNoteResponse;

import v.n.b.g;

/**
 * Observer for a delete result. A success runs onDeleted when one is given; an error is dropped
 * after its non-null check.
 */
public final class DeleteNoteObserver extends t.c.o.a {
    public final Runnable onDeleted;

    public DeleteNoteObserver() {
        this(null);
    }

    public DeleteNoteObserver(Runnable onDeleted) {
        this.onDeleted = onDeleted;
    }

    @Override
    public void b(Object p1) {
        // Shared by note and track-drill deletes, whose answers differ in type: only the null check is made.
        Object updateNoteResponse = p1;
        g.e(updateNoteResponse, "response");
        if (onDeleted != null) {
            onDeleted.run();
        }
    }

    @Override
    public void d(Throwable e) {
        g.e(e, "e");
    }

}
