package app.viewmodels;

import ai.supersub.training.app.data.models.notes.UpdateNoteResponse;

import v.n.b.g;

/**
 * Observer for a delete result. Both success and error are dropped after their non-null checks.
 */
public final class DeleteNoteObserver extends t.c.o.a {

    public DeleteNoteObserver() {
    }

    @Override
    public void b(Object p1) {
        // Shared by note and track-drill deletes, whose answers differ in type: only the null check is made.
        Object updateNoteResponse = p1;
        g.e(updateNoteResponse, "response");
    }

    @Override
    public void d(Throwable e) {
        g.e(e, "e");
    }

}
