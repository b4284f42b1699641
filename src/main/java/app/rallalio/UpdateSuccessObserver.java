package app.rallalio;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;

import t.c.o.a;

import v.n.b.g;

/**
 *  Observer of an update call; the result and errors are not used.
 */
public final class UpdateSuccessObserver extends a {
    @Override
    public void b(Object t) {
        g.e((UpdateSuccessResponse) t, "t");
    }

    @Override
    public void d(Throwable e) {
        g.e(e, "e");
    }
}
