package app.viewmodels;

import ai.supersub.training.app.data.models.drill.getDrillResponse;

/**
 * Publishes the drill response and clears the loading and error flags.
 */
public final class DrillCallback implements z.f<getDrillResponse> {
    public final GetDrillCoroutine coroutine;

    public DrillCallback(GetDrillCoroutine coroutine) {
        this.coroutine = coroutine;
    }

    @Override
    public void a(z.d_2<getDrillResponse> call, z.c0<getDrillResponse> response) {
        // response.b may be null on a non-success HTTP code; it is still posted, with
        // errorState true.
        this.coroutine.viewModel.drillResponse.i(response.b);
        this.coroutine.viewModel.errorState.i(Boolean.valueOf(response.b == null));
        this.coroutine.viewModel.loadingState.i(Boolean.FALSE);
        StartDrillViewModel viewModel = this.coroutine.viewModel;
        String drillId = this.coroutine.drillId;
        if (viewModel != null) {
            // once the drill is loaded, check whether it is bookmarked
            q.j.a.d.e.s.k.Y0(viewModel, null, null, new BookmarkCoroutine(viewModel, drillId, null), 3, null);
            return;
        }
        // Reached only if the view model is null.
        throw null;
    }

    @Override
    public void b(z.d_2<getDrillResponse> call, Throwable t) {
        this.coroutine.viewModel.errorState.i(Boolean.TRUE);
        this.coroutine.viewModel.loadingState.i(Boolean.FALSE);
    }
}
