/*
 * Loads one drill for StartDrillViewModel. h sends getDrill with the model's credentials, the
 * drill id and the model's language, and DrillCallback handles the answer by updating the model's
 * state and then starting BookmarkCoroutine. a and e copy the coroutine with the given scope and
 * completion, and e runs h on the copy immediately.
 */
package app.viewmodels;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.StartDrillViewModel$getDrill$1", f = "StartDrillViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDrillCoroutine extends v.k.j.a.h implements v.n.a.p_2<n.a.a0, v.k.d_2<? super v.h>, Object> {
    public n.a.a0 scope;
    public final StartDrillViewModel viewModel;
    public final String drillId;

    public GetDrillCoroutine(StartDrillViewModel viewModel, String drillId, v.k.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.drillId = drillId;
    }

    @Override
    public final v.k.d_2<v.h> a(Object obj, v.k.d_2<?> completion) {
        GetDrillCoroutine getDrillCoroutine = new GetDrillCoroutine(this.viewModel, this.drillId, completion);
        getDrillCoroutine.scope = (n.a.a0) obj;
        return (v.k.d_2<v.h>) (v.k.d_2) getDrillCoroutine;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        GetDrillCoroutine getDrillCoroutine = new GetDrillCoroutine(this.viewModel, this.drillId, (v.k.d_2) obj2);
        getDrillCoroutine.scope = (n.a.a0) obj;
        return getDrillCoroutine.h(v.h.a);
    }

    @Override
    public final Object h(Object obj) {
        q.j.a.d.e.s.k.M1(obj);
        StartDrillViewModel startDrillViewModel = this.viewModel;
        // With a null user uid no request is sent and DrillCallback never runs, so this coroutine
        // changes none of the model's states.
        if (startDrillViewModel.userUid != null) {
            String language = startDrillViewModel.language;
            v.n.b.g.c(language);
            // "ListItem3" is passed as the same fixed last argument for every drill.
            startDrillViewModel.drillRepository.getDrill(startDrillViewModel.authHeader, startDrillViewModel.authStrategy, this.drillId, language, "ListItem3").k(new DrillCallback(this));
        }
        return v.h.a;
    }
}
