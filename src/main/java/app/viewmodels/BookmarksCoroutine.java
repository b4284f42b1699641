/*
 * Performs the bookmark request for BookMarksViewModel. launch calls invoke, which uses create to
 * build a fresh instance holding the view model and runs invokeSuspend. That method enqueues
 * getBookmarks with the view model's credentials, user id, language and the fixed "ListItem2"
 * argument. The Retrofit callback then updates the view model's bookmarks, error and loading.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.bookmarksModel.GetBookmarkSuccess;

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
        f = "BookMarksViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "ai.supersub.training.app.viewmodels.BookMarksViewModel$getBookmarks$1"
)
public final class BookmarksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and never read.
    public CoroutineScope scope;
    public final BookMarksViewModel viewModel;

    @Nullable
    public final Object invoke(@Nullable Object p1, @Nullable Object p2) {
        return ((BookmarksCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The copy carries the real completion, since the template passed to launch has a null
        // one.
        BookmarksCoroutine coroutine = new BookmarksCoroutine(this.viewModel, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation) coroutine;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // A null user id skips the request entirely, leaving error false and loading true as the
        // constructor set them.
        String userUid = viewModel.userUid;
        if (userUid != null) {
            // A null language throws here, before the request is enqueued.
            Intrinsics.checkNotNull(viewModel.language);
            this.viewModel.apiService.getBookmarks(viewModel.authToken, viewModel.authStrategy, userUid, viewModel.language, "ListItem2").enqueue(new Callback<GetBookmarkSuccess>() {
                public void onFailure(@NotNull Call<GetBookmarkSuccess> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // On failure, bookmarks keeps its previous value.
                    viewModel.error.setValue(true);
                    viewModel.loading.setValue(false);
                }

                public void onResponse(@NotNull Call<GetBookmarkSuccess> call, @NotNull Response<GetBookmarkSuccess> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    GetBookmarkSuccess body = response.body();
                    // A response without a body still sets error to false, and bookmarks keeps its
                    // previous value.
                    if (body != null) {
                        viewModel.bookmarks.setValue(body);
                    }

                    viewModel.error.setValue(false);
                    viewModel.loading.setValue(false);
                }
            });
        }

        // Returns without suspending; the callback arrives later on the main thread.
        return Unit.INSTANCE;
    }

    public BookmarksCoroutine(BookMarksViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
}
