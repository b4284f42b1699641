/*
 * Asks drillRepository whether the current user has bookmarked one drill and hands the answer to
 * the view model's bookmarkState. DrillCallback starts it once a drill response arrives, so
 * bookmarkState is updated only after drillResponse, errorState and loadingState. a and e each
 * build a fresh copy carrying the same view model and drill id plus the given scope object and
 * completion, and e then runs h on that copy, which sends the request.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.checkbookmark.CheckBookmark;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.StartDrillViewModel$getBookmark$1", f = "StartDrillViewModel.kt", l = {}, m = "invokeSuspend")
public final class BookmarkCoroutine extends v.k.j.a.h implements v.n.a.p_2<n.a.a0, v.k.d_2<? super v.h>, Object> {
    // Set only on the copies made by a and e; h never reads it.
    public n.a.a0 scope;
    public final StartDrillViewModel viewModel;
    public final String drillId;

    public BookmarkCoroutine(StartDrillViewModel viewModel, String drillId, v.k.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.drillId = drillId;
    }

    @Override
    public final v.k.d_2<v.h> a(Object obj, v.k.d_2<?> completion) {
        BookmarkCoroutine bookmarkCoroutine = new BookmarkCoroutine(this.viewModel, this.drillId, completion);
        bookmarkCoroutine.scope = (n.a.a0) obj;
        return (v.k.d_2<v.h>) (v.k.d_2) bookmarkCoroutine;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        BookmarkCoroutine bookmarkCoroutine = new BookmarkCoroutine(this.viewModel, this.drillId, (v.k.d_2) obj2);
        bookmarkCoroutine.scope = (n.a.a0) obj;
        return bookmarkCoroutine.h(v.h.a);
    }

    @Override
    public final Object h(Object obj) {
        q.j.a.d.e.s.k.M1(obj);
        StartDrillViewModel startDrillViewModel = this.viewModel;
        String userUid = startDrillViewModel.userUid;
        // With a null user uid no request is sent and bookmarkState keeps whatever value it had.
        if (userUid != null) {
            startDrillViewModel.drillRepository.checkBookmarkExists(startDrillViewModel.authHeader, startDrillViewModel.authStrategy, userUid, this.drillId).k(new z.f<CheckBookmark>() {
                @Override
                public void a(z.d_2<CheckBookmark> call, z.c0<CheckBookmark> response) {
                    try {
                        CheckBookmark body = response.b;
                        if (body != null) {
                            // True only when response.a.i_2 is 200 and the bookmark list has at
                            // least one entry; for example, 200 with an empty list gives false. A
                            // null body skips the update, and any exception thrown while reading
                            // the body is caught and printed, so the state stays as it was.
                            BookmarkCoroutine.this.viewModel.bookmarkState.i(response.a.i_2 == 200 && body.getBookmark().getBookmarks().size() > 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // b receives the Throwable and does nothing, so a failed request changes neither
                // bookmarkState nor errorState.
                @Override
                public void b(z.d_2<CheckBookmark> call, Throwable t) {
                }
            });
        }
        return v.h.a;
    }
}
