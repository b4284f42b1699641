/*
 * Coroutine body that fetches one coach review and then chains the suggested-drills request. The
 * Retrofit call is enqueued, so invokeSuspend returns at once and results arrive later in the
 * callback. A non-null review is handed to the view model's coachReview, its suggested drill ids
 * are added to the shared drillIds list, and those ids are passed on as a filter through
 * SuggestedDrillsJob.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.askacoach.GetCoachReviewResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/* compiled from: RallaLioReviewViewModel.kt */
public final class CoachReviewFetchJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Id of the review to fetch; copied into every job that create builds.
     */
    public final String reviewId;
    public CoroutineScope scope;
    public final RallaLioReviewViewModel viewModel;

    public CoachReviewFetchJob(RallaLioReviewViewModel viewModel, String reviewId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.reviewId = reviewId;
    }

    /**
     * Builds a fresh job for the same view model and review id, bound to the given completion, and
     * keeps the scope value.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CoachReviewFetchJob coachReviewFetchJob = new CoachReviewFetchJob(this.viewModel, this.reviewId, completion);
        coachReviewFetchJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coachReviewFetchJob;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs the body of a freshly created job with Unit as the result argument.
        return ((CoachReviewFetchJob) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q.j.a.d.e.s.k.M1(result);
        final RallaLioReviewViewModel viewModel = this.viewModel;
        viewModel.api.getCoachReview(viewModel.authHeader, viewModel.authStrategy, this.reviewId).enqueue(new Callback<GetCoachReviewResponse>() {
            @Override
            public void onResponse(Call<GetCoachReviewResponse> call, Response<GetCoachReviewResponse> response) {
                GetCoachReviewResponse body = response.body();
                if (body != null) {
                    viewModel.coachReview.i(body);
                    List<String> suggestedDrillIds = body.getReview().getSuggestedDrillIds();
                    // A review with no drill list adds no ids.
                    if (suggestedDrillIds != null) {
                    // Nothing here clears drillIds, so each fetch on the same view model appends
                    // again and duplicates are kept in the filter.
                    for (String drillId : suggestedDrillIds) {
                        viewModel.drillIds.add(drillId);
                    }
                    }
                    JSONObject filter = new JSONObject();
                    try {
                        // With drillIds ["d1","d2"] the filter becomes {"drillIds":["d1","d2"]},
                        // and the map passed on is {"filter": that object}.
                        filter.put("drillIds", new JSONArray(viewModel.drillIds));
                    } catch (JSONException e) {
                        // The checked JSONException escapes unwrapped from a callback that cannot
                        // declare it.
                        throw sneakyThrow(e);
                    }
                    HashMap map = new HashMap<>();
                    map.put("filter", filter);
                    q.j.a.d.e.s.k.Y0(viewModel, null, null, new SuggestedDrillsJob(viewModel, map, null), 3, null);
                }
                // Any response, including one with a null body, clears error and loading; only
                // onFailure sets error.
                viewModel.error.i(Boolean.FALSE);
                viewModel.loading.i(Boolean.FALSE);
            }

            @Override
            public void onFailure(Call<GetCoachReviewResponse> call, Throwable t) {
                viewModel.error.i(Boolean.TRUE);
                viewModel.loading.i(Boolean.FALSE);
            }

            // Rethrows a checked exception without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        return Unit.INSTANCE;
    }
}
