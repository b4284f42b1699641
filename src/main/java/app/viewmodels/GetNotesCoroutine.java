/*
 * Requests the notes list for NotesViewModel and publishes it through that view model's notes,
 * hasError and isLoading fields. e() copies itself for the given scope and runs h() immediately.
 * h() builds the getNotes request from the view model's auth header, auth strategy and user id and
 * subscribes an inline observer to it. The observer is then added to the view model's
 * compositeDisposable, so onCleared clears it.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.notes.GetNotesSuccessResponse;

import n.a.a0;
import q.j.a.d.e.s.k;
import v.n.b.g;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.NotesViewModel$getNotes$1", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetNotesCoroutine extends v.k.j.a.h implements v.n.a.p_2<a0, v.k.d_2<? super v.h>, Object> {
    public a0 scope;
    public final NotesViewModel viewModel;

    public GetNotesCoroutine(NotesViewModel viewModel, v.k.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final v.k.d_2<v.h> a(Object value, v.k.d_2<?> completion) {
        g.e(completion, "completion");
        GetNotesCoroutine coroutine = new GetNotesCoroutine(viewModel, completion);
        coroutine.scope = (a0) value;
        return (v.k.d_2<v.h>) (v.k.d_2) coroutine;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        v.k.d_2 completion = (v.k.d_2)p2;
        g.e(completion, "completion");
        GetNotesCoroutine coroutine = new GetNotesCoroutine(viewModel, completion);
        coroutine.scope = (a0)p1;
        return coroutine.h(v.h.a);
    }

    @Override
    public final Object h(Object value) {
        k.M1(value);
        t.c.h<GetNotesSuccessResponse> single = viewModel.apiService.getNotes(viewModel.authHeader, viewModel.authStrategy, viewModel.userUid)
            .d(t.c.p.a.a_5)
            .a(t.c.j.a.a.a());
        t.c.o.a observer = new t.c.o.a() {
                @Override
                public void b(Object p1) {
                    GetNotesSuccessResponse getNotesSuccessResponse = (GetNotesSuccessResponse)p1;
                    g.e(getNotesSuccessResponse, "response");
                    // A success always replaces notes; no null-body case is handled here.
                    viewModel.notes.i(getNotesSuccessResponse);
                    viewModel.hasError.i(Boolean.FALSE);
                    viewModel.isLoading.i(Boolean.FALSE);
                }

                @Override
                public void d(Throwable e) {
                    g.e(e, "e");
                    // Errors keep the last notes value and report hasError TRUE with isLoading
                    // FALSE.
                    viewModel.hasError.i(Boolean.TRUE);
                    viewModel.isLoading.i(Boolean.FALSE);
                }

            };
        single.b(observer);
        // Added after subscribing so that clearing the view model clears this subscription as
        // well.
        viewModel.compositeDisposable.add(observer);
        return v.h.a;
    }
}
