/*
 * Fetches one bowling category for ProDataViewModel and feeds the outcome into that view model's
 * fields. a() and e() each build a fresh instance for the given scope, and e() runs h() on it at
 * once. h() starts getBasicBowlingCategory with the view model's auth header, auth strategy and
 * language plus this categoryId, and returns before any answer arrives. The callback later hands
 * the body to bowlingData when one is present and updates hasError and isLoading, so anything
 * observing those fields sees the result.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.learnfrombasics.GetBasicBowlingCategoryResponse;

import app.network.api.TrainingApi;

import n.a.a0;
import q.j.a.d.e.s.k;
import v.n.b.g;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.ProDataViewModel$getBowlingData$1", f = "ProDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetBowlingDataCoroutine extends v.k.j.a.h implements v.n.a.p_2<a0, v.k.d_2<? super v.h>, Object> {
    public a0 scope;
    public final String categoryId;

    public final ProDataViewModel viewModel;

    public GetBowlingDataCoroutine(ProDataViewModel viewModel, String str, v.k.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.categoryId = str;
    }

    @Override
    public final v.k.d_2<v.h> a(Object value, v.k.d_2<?> completion) {
        g.e(completion, "completion");
        GetBowlingDataCoroutine coroutine = new GetBowlingDataCoroutine(viewModel, categoryId, completion);
        coroutine.scope = (a0) value;
        return (v.k.d_2<v.h>) (v.k.d_2) coroutine;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        v.k.d_2 completion = (v.k.d_2)p2;
        g.e(completion, "completion");
        GetBowlingDataCoroutine coroutine = new GetBowlingDataCoroutine(viewModel, categoryId, completion);
        coroutine.scope = (a0)p1;
        return coroutine.h(v.h.a);
    }

    @Override
    public final Object h(Object value) {
        k.M1(value);
        TrainingApi trainingApi = viewModel.apiService;
        String str = viewModel.authHeader;
        String str2 = viewModel.authStrategy;
        String str3 = categoryId;
        // Language was read once in the view model's constructor, defaulting to en, so a language
        // change made afterwards does not reach this request.
        String str4 = viewModel.language;
        g.c(str4);
        trainingApi.getBasicBowlingCategory(str, str2, str3, str4).k(new z.f<GetBasicBowlingCategoryResponse>() {
            @Override
            public void a(z.d_2<GetBasicBowlingCategoryResponse> call, z.c0<GetBasicBowlingCategoryResponse> response) {
                g.e(call, "call");
                g.e(response, "response");
                GetBasicBowlingCategoryResponse getBasicBowlingCategoryResponse = response.b;
                // A response without a body leaves bowlingData at its previous value, yet hasError
                // still receives FALSE below; GetProListCoroutine treats that case as an error
                // instead.
                if (getBasicBowlingCategoryResponse != null) {
                    viewModel.bowlingData.i(getBasicBowlingCategoryResponse);
                }
                viewModel.hasError.i(Boolean.FALSE);
                viewModel.isLoading.i(Boolean.FALSE);
            }

            @Override
            public void b(z.d_2<GetBasicBowlingCategoryResponse> call, Throwable t) {
                g.e(call, "call");
                g.e(t, "t");
                // Failure path: hasError gets TRUE and isLoading FALSE, and bowlingData keeps
                // whatever it held.
                viewModel.hasError.i(Boolean.TRUE);
                viewModel.isLoading.i(Boolean.FALSE);
            }

        });
        // Reached right after the request is handed off, so the load completes later, inside the
        // callback.
        return v.h.a;
    }
}
