/*
 * Wraps one note delete for NotesViewModel as a coroutine body that issues deleteNote with the
 * view model's auth header, auth strategy and user id plus this noteId. a() builds a fresh
 * instance tied to the given scope, while e() and h() each send the request themselves. The result
 * goes to a DeleteNoteObserver built without a callback, so a success runs nothing and an error is
 * dropped.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.notes.UpdateNoteResponse;

import app.network.api.TrainingApi;

import n.a.a0;
import q.j.a.d.e.s.k;
import v.n.b.g;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.NotesViewModel$deleteNote$1", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteNoteCoroutine extends v.k.j.a.h implements v.n.a.p_2<a0, v.k.d_2<? super v.h>, Object> {
    public a0 scope;
    public final NotesViewModel viewModel;
    // Passed unchanged as the last deleteNote argument; the view model supplies the other three.
    public final String noteId;

    public DeleteNoteCoroutine(NotesViewModel viewModel, String str, v.k.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.noteId = str;
    }

    @Override
    public final v.k.d_2<v.h> a(Object value, v.k.d_2<?> completion) {
        g.e(completion, "completion");
        DeleteNoteCoroutine coroutine = new DeleteNoteCoroutine(viewModel, noteId, completion);
        // The scope is only stored; neither body reads it.
        coroutine.scope = (a0) value;
        return (v.k.d_2<v.h>) (v.k.d_2) coroutine;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        v.k.d_2 completion = (v.k.d_2)p2;
        g.e(completion, "completion");
        // Runs the body directly on this instance instead of on a fresh copy
        completion.c();
        a0 coroutineScope = (a0)p1;
        k.M1(v.h.a);
        t.c.h<UpdateNoteResponse> single = viewModel.apiService.deleteNote(viewModel.authHeader, viewModel.authStrategy, viewModel.userUid, noteId).d(t.c.p.a.a_5).a(t.c.j.a.a.a());
        DeleteNoteObserver observer = new DeleteNoteObserver();
        single.b(observer);
        viewModel.compositeDisposable.add(observer);
        return v.h.a;
    }

    @Override
    public final Object h(Object value) {
        k.M1(value);
        TrainingApi trainingApi = viewModel.apiService;
        String str = viewModel.authHeader;
        String str2 = viewModel.authStrategy;
        String str3 = viewModel.userUid;
        String str4 = noteId;
        t.c.h<UpdateNoteResponse> single = trainingApi.deleteNote(str, str2, str3, str4).d(t.c.p.a.a_5).a(t.c.j.a.a.a());
        DeleteNoteObserver observer = new DeleteNoteObserver();
        single.b(observer);
        // Adding the observer ties it to the view model, whose onCleared clears
        // compositeDisposable.
        viewModel.compositeDisposable.add(observer);
        return v.h.a;
    }
}
