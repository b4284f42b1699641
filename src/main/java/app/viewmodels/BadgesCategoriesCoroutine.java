/*
 * Runs the category request that BadgesViewModel starts in its constructor. launch calls invoke,
 * which uses create to build a fresh instance holding the view model and filter map, then runs
 * invokeSuspend. That method enqueues getCategoryList with the view model's token, auth strategy
 * and language. The Retrofit callback clears loading, publishes the response to categories and
 * chains into loadBadgesByCategory. The view model's fields are the shared state: the request
 * reads its credentials and the callback writes its LiveData.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@DebugMetadata(
        f = "BadgesViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "ai.supersub.training.app.viewmodels.BadgesViewModel$getCategories$1"
)
public final class BadgesCategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the scope the lambda runs in; invokeSuspend never reads it.
    public CoroutineScope scope;
    public final BadgesViewModel viewModel;
    // Passed unchanged as the filter argument of getCategoryList; BadgesViewModel builds it as
    // {filter={"type":"category"}}.
    public final HashMap hashMap;

    @Nullable
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        // launch calls this with the scope and the completion; the instance it is called on acts
        // only as a template, and the copy made by create is the one that runs, resumed with Unit.
        return ((BadgesCategoriesCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The copy carries the real completion, since the template handed to launch was built with
        // a null one.
        BadgesCategoriesCoroutine coroutine = new BadgesCategoriesCoroutine(this.viewModel, this.hashMap, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation) coroutine;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // A null language throws here, before any request is sent; it is null only when the
        // preference instance was null at construction.
        Intrinsics.checkNotNull(viewModel.language);
        // enqueue returns at once and the callback runs later; on Android, Retrofit delivers it on
        // the main thread, which the setValue calls below need.
        this.viewModel.apiService.getCategoryList(viewModel.authToken, viewModel.authStrategy, hashMap, viewModel.language).enqueue(new Callback<CategorySuccessResponse>() {

            public void onResponse(@NotNull Call<CategorySuccessResponse> call, @NotNull Response<CategorySuccessResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Cleared before the body check, so a success path, a null-body path and a failure
                // path all end the spinner.
                viewModel.loading.setValue(false);
                // The body may be null on a non-success status; that sets error, keeps the last
                // categories value and starts no badge load.
                if (response.body() == null) {
                    viewModel.error.setValue(true);
                    return;
                }
                viewModel.categories.setValue(response.body());
                // loadBadgesByCategory sets loading back to true, so a successful category load
                // keeps loading true until the badges callback finishes.
                viewModel.loadBadgesByCategory("5f37636ba045e78a95d0b29f");
            }

            public void onFailure(@NotNull Call<CategorySuccessResponse> call, @NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failure here sets error and starts no badge load.
                viewModel.loading.setValue(false);
                viewModel.error.setValue(true);
            }
        });
        // The coroutine completes without suspending, so the enqueued call and its callback go on
        // independently of the job.
        return Unit.INSTANCE;
    }

    public BadgesCategoriesCoroutine(BadgesViewModel viewModel, HashMap hashMap, Continuation completion) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, completion);
        this.viewModel = viewModel;
        this.hashMap = hashMap;
    }
}
