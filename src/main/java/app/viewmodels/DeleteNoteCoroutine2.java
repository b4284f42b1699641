/*
 * Sends a deleteTrackDrill request for one drill and date, using the credentials and repository
 * held by TrackProgressViewModel, and passes a caller-given Runnable to the observer that handles
 * the result. a and e both make a fresh copy carrying the same drill id, date and Runnable plus
 * the given completion, and e runs h on that copy straight away. h builds the request chain and
 * registers the observer in the view model's disposables, which the model's onCleared clears.
 */
package app.viewmodels;

import app.network.api.TrainingApi;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.TrackProgressViewModel$deleteNote$1", f = "TrackProgressViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteNoteCoroutine2 extends v.k.j.a.h implements v.n.a.p_2<n.a.a0, v.k.d_2<? super v.h>, Object> {
    public n.a.a0 scope;
    public final TrackProgressViewModel viewModel;
    public final String drillId;
    public final String date;
    // Handed on unchanged to DeleteNoteObserver; this class never runs it itself.
    public final Runnable onDeleted;

    public DeleteNoteCoroutine2(TrackProgressViewModel viewModel, String drillId, String date, Runnable onDeleted, v.k.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.drillId = drillId;
        this.date = date;
        this.onDeleted = onDeleted;
    }

    @Override
    public final v.k.d_2<v.h> a(Object obj, v.k.d_2<?> completion) {
        DeleteNoteCoroutine2 deleteNoteCoroutine2 = new DeleteNoteCoroutine2(this.viewModel, this.drillId, this.date, this.onDeleted, completion);
        deleteNoteCoroutine2.scope = (n.a.a0) obj;
        return (v.k.d_2<v.h>) (v.k.d_2) deleteNoteCoroutine2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        DeleteNoteCoroutine2 deleteNoteCoroutine2 = new DeleteNoteCoroutine2(this.viewModel, this.drillId, this.date, this.onDeleted, (v.k.d_2) obj2);
        deleteNoteCoroutine2.scope = (n.a.a0) obj;
        return deleteNoteCoroutine2.h(v.h.a);
    }

    @Override
    public final Object h(Object obj) {
        q.j.a.d.e.s.k.M1(obj);
        TrackProgressViewModel trackProgressViewModel = this.viewModel;
        TrainingApi repository = trackProgressViewModel.drillRepository;
        String authHeader = trackProgressViewModel.authHeader;
        String authStrategy = trackProgressViewModel.authStrategy;
        String drillId = this.drillId;
        // Runs on the t.c.p.a.a_5 scheduler and delivers on t.c.j.a.a.a(); DeleteNoteObserver
        // runs onDeleted once the delete has succeeded.
        DeleteNoteObserver observer = repository.deleteTrackDrill(authHeader, authStrategy, drillId, this.date).d(t.c.p.a.a_5).a(t.c.j.a.a.a()).e(new DeleteNoteObserver(this.onDeleted));
        // Adding the observer to disposables ties the pending delete to the model's lifetime: once
        // onCleared clears the set, the subscription is disposed and onDeleted is no longer
        // reached through it.
        if (observer != null) {
            this.viewModel.disposables.add(observer);
        }
        return v.h.a;
    }
}
