/*
 * Loads every coach category for ProsListViewModel and stores the list in its allCategories field.
 * The view model's constructor hands a new instance to k.Y0 once, and e() then makes a copy for
 * the scope and calls h(). h() sends getAllCoachCategories with the auth header, auth strategy and
 * language and returns at once. The callback sets hasError and isLoading, and sets allCategories
 * only when a body is present.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.learnfrombasics.GetAllBasicCategoryResponse;

import app.network.api.TrainingApi;

import n.a.a0;
import q.j.a.d.e.s.k;
import v.n.b.g;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.ProsListViewModel$getProList$1", f = "ProsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProListCoroutine extends v.k.j.a.h implements v.n.a.p_2<a0, v.k.d_2<? super v.h>, Object> {
    public a0 scope;
    public final ProsListViewModel viewModel;

    public GetProListCoroutine(ProsListViewModel viewModel, v.k.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final v.k.d_2<v.h> a(Object value, v.k.d_2<?> completion) {
        g.e(completion, "completion");
        GetProListCoroutine coroutine = new GetProListCoroutine(viewModel, completion);
        coroutine.scope = (a0)value;
        return (v.k.d_2<v.h>) (v.k.d_2) coroutine;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        v.k.d_2 completion = (v.k.d_2)p2;
        g.e(completion, "completion");
        GetProListCoroutine coroutine = new GetProListCoroutine(viewModel, completion);
        coroutine.scope = (a0)p1;
        return coroutine.h(v.h.a);

    }

    @Override
    public final Object h(Object value) {
        k.M1(value);
        TrainingApi trainingApi = viewModel.apiService;
        String str = viewModel.authHeader;
        String str2 = viewModel.authStrategy;
        // Preference value or en; null only when the view model found no preference instance.
        String str3 = viewModel.language;
        g.c(str3);
        trainingApi.getAllCoachCategories(str, str2, str3).k(new z.f<GetAllBasicCategoryResponse>() {
            @Override
            public void a(z.d_2<GetAllBasicCategoryResponse> call, z.c0<GetAllBasicCategoryResponse> response) {
                g.e(call, "call");
                g.e(response, "response");
                GetAllBasicCategoryResponse getAllBasicCategoryResponse = response.b;
                // A null body keeps the previous list and sets hasError.
                if (getAllBasicCategoryResponse != null) {
                    viewModel.allCategories.i(getAllBasicCategoryResponse);
                }
                // Worked cases: with a body, valueOf(false) passes FALSE to hasError; with a null
                // body, hasError receives TRUE.
                viewModel.hasError.i(Boolean.valueOf(getAllBasicCategoryResponse == null));
                viewModel.isLoading.i(Boolean.FALSE);
            }

            @Override
            public void b(z.d_2<GetAllBasicCategoryResponse> call, Throwable t) {
                g.e(call, "call");
                g.e(t, "t");
                // A transport failure also leaves allCategories unchanged, matching the null-body
                // case.
                viewModel.hasError.i(Boolean.TRUE);
                viewModel.isLoading.i(Boolean.FALSE);
            }

        });
        return v.h.a;
    }
}
