/*
 * Coroutine body that requests drills matching a filter map, using the view model's auth header,
 * strategy and language. The Retrofit call is enqueued, so invokeSuspend returns at once. Only a
 * non-null body reaches the view model, through suggestedDrills; null bodies and failures are
 * dropped, and neither error nor loading is touched here.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.askacoach.GetSuggestedDrillResponse;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/* compiled from: RallaLioReviewViewModel.kt */
public final class SuggestedDrillsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Request filter, built by CoachReviewFetchJob as {"filter": {"drillIds": [...]}}; the same
     * map object is passed to each job that create builds.
     */
    public final HashMap filterMap;
    public CoroutineScope scope;
    public final RallaLioReviewViewModel viewModel;

    public SuggestedDrillsJob(RallaLioReviewViewModel viewModel, HashMap filterMap, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.filterMap = filterMap;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Makes a new job for the same view model and filter, bound to the given completion, and
        // keeps the scope value.
        SuggestedDrillsJob suggestedDrillsJob = new SuggestedDrillsJob(this.viewModel, this.filterMap, completion);
        suggestedDrillsJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) suggestedDrillsJob;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs a freshly created job's body with Unit.
        return ((SuggestedDrillsJob) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q.j.a.d.e.s.k.M1(result);
        final RallaLioReviewViewModel viewModel = this.viewModel;
        viewModel.api.getSuggestedDrills(viewModel.authHeader, viewModel.authStrategy, this.filterMap, viewModel.language).enqueue(new Callback<GetSuggestedDrillResponse>() {
            @Override
            public void onResponse(Call<GetSuggestedDrillResponse> call, Response<GetSuggestedDrillResponse> response) {
                GetSuggestedDrillResponse body = response.body();
                if (body != null) {
                    viewModel.suggestedDrills.i(body);
                }
            }

            // Failures leave the view model unchanged.
            @Override
            public void onFailure(Call<GetSuggestedDrillResponse> call, Throwable t) {
            }
        });
        return Unit.INSTANCE;
    }
}
