/*
 * Coroutine body that requests the warm-up list for the view model's language and hands the
 * outcome to the view model. The Retrofit call is enqueued, so invokeSuspend returns at once, and
 * the callback later sets warmUps, error and loading. The request is sent only when userUid is
 * non-null, which holds whenever the preference store was present at construction, since an absent
 * key reads as an empty string.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.warmup.GetWarmUpResponse;

import app.network.api.TrainingApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/* compiled from: WarmUpsViewModel.kt */
public final class WarmUpsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final WarmUpsViewModel viewModel;

    public WarmUpsJob(WarmUpsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new job for the same view model, bound to the given completion, and keeps the
        // scope value.
        WarmUpsJob warmUpsJob = new WarmUpsJob(this.viewModel, completion);
        warmUpsJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) warmUpsJob;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((WarmUpsJob) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q.j.a.d.e.s.k.M1(result);
        final WarmUpsViewModel viewModel = this.viewModel;
        // When userUid is null nothing is sent, so loading keeps the true value set by
        // WarmUpsViewModel's constructor.
        if (viewModel.userUid != null) {
            TrainingApi api = viewModel.api;
            String authHeader = viewModel.authHeader;
            String authStrategy = viewModel.authStrategy;
            String language = viewModel.language;
            // Throws NullPointerException when language is null, before any request is made.
            Intrinsics.checkNotNull(language);
            api.getWarmUps(authHeader, authStrategy, language, "ListItem2").enqueue(new Callback<GetWarmUpResponse>() {
                @Override
                public void onResponse(Call<GetWarmUpResponse> call, Response<GetWarmUpResponse> response) {
                    // The body may be null, so observers must handle a null list; error is then
                    // set, and loading is still cleared.
                    viewModel.warmUps.i(response.body());
                    viewModel.error.i(Boolean.valueOf(response.body() == null));
                    viewModel.loading.i(Boolean.FALSE);
                }

                @Override
                public void onFailure(Call<GetWarmUpResponse> call, Throwable t) {
                    // warmUps keeps its last value on failure; only the flags change.
                    viewModel.error.i(Boolean.TRUE);
                    viewModel.loading.i(Boolean.FALSE);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
