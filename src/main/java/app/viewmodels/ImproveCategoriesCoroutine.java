/*
 * Fetches the category list for ImproveViewModel using a filter map built by that view model. The
 * constructor hands one instance to k.Y0, and e() creates a scoped copy that runs h() directly.
 * h() calls getCategoryList with the auth header, auth strategy, filter map and language, then
 * returns before the response arrives. Its callback stores the body in categories when there is
 * one and settles hasError and isLoading on every path, so isLoading, set to TRUE by the view
 * model just before, always ends as FALSE.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;

import app.network.api.TrainingApi;

import java.util.HashMap;

import n.a.a0;
import q.j.a.d.e.s.k;
import v.n.b.g;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ai.supersub.training.app.viewmodels.ImproveViewModel$getCategories$1", f = "ImproveViewModel.kt", l = {}, m = "invokeSuspend")
public final class ImproveCategoriesCoroutine extends v.k.j.a.h implements v.n.a.p_2<a0, v.k.d_2<? super v.h>, Object> {
    public a0 scope;
    public final ImproveViewModel viewModel;
    // Holds the single key filter mapped to a JSONObject; it is passed to the request as given.
    public final HashMap filterMap;


    public ImproveCategoriesCoroutine(ImproveViewModel viewModel, HashMap filterMap,
            v.k.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.filterMap = filterMap;
    }

    @Override
    public final v.k.d_2<v.h> a(Object value, v.k.d_2<?> completion) {
        g.e(completion, "completion");
        // The same filterMap reference is shared with the copy, not a new map.
        ImproveCategoriesCoroutine coroutine = new ImproveCategoriesCoroutine(viewModel, filterMap, completion);
        coroutine.scope = (a0) value;
        return (v.k.d_2<v.h>) (v.k.d_2) coroutine;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        v.k.d_2 completion = (v.k.d_2)p2;
        g.e(completion, "completion");
        ImproveCategoriesCoroutine coroutine = new ImproveCategoriesCoroutine(viewModel, filterMap, completion);
        coroutine.scope = (a0)p1;
        return coroutine.h(v.h.a);
    }

    @Override
    public final Object h(Object value) {
        k.M1(value);
        TrainingApi trainingApi = viewModel.apiService;
        String str = viewModel.authHeader;
        String str2 = viewModel.authStrategy;
        HashMap hashMap = filterMap;
        String str3 = viewModel.language;
        g.c(str3);
        // The language comes last; the filter map sits between the auth strategy and the language.
        trainingApi.getCategoryList(str, str2, hashMap, str3).k(new z.f<CategorySuccessResponse>() {
            @Override
            public void a(z.d_2<CategorySuccessResponse> call, z.c0<CategorySuccessResponse> response) {
                g.e(call, "call");
                g.e(response, "response");
                // A successful callback can carry a null body, for example on an error status.
                // That case is reported as an error and the last categories value stays in place.
                if (response.b == null) {
                    viewModel.hasError.i(Boolean.TRUE);
                    viewModel.isLoading.i(Boolean.FALSE);
                    return;
                }
                // Only this path replaces categories, so the field changes only when a body
                // exists.
                viewModel.categories.i(response.b);
                viewModel.hasError.i(Boolean.FALSE);
                viewModel.isLoading.i(Boolean.FALSE);
            }

            @Override
            public void b(z.d_2<CategorySuccessResponse> call, Throwable t) {
                g.e(call, "call");
                g.e(t, "t");
                // Same status values as the null-body path, so observers cannot tell the two
                // failures apart.
                viewModel.hasError.i(Boolean.TRUE);
                viewModel.isLoading.i(Boolean.FALSE);
            }
        });
        // Returns while the request is still in flight; results arrive only via the callback.
        return v.h.a;
    }
}
