package app.viewmodels;

/**
 * Ignores both the result and the error of a delete request.
 */
public final class DeleteNoteObserver extends t.c.o.a {

    @Override
    public void b(Object response) {
    }

    @Override
    public void d(Throwable e) {
    }
}
