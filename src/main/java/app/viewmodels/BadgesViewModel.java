/*
 * Holds badge-screen state. The constructor reads the user id, token, auth strategy and language
 * from the preference singleton, sets error and loading to false, and launches
 * BadgesCategoriesCoroutine with a category filter. When that request returns a body, the
 * coroutine calls loadBadgesByCategory. That method fetches all of the user's badges, keeps in
 * badges those whose category id matches, and publishes the full response to allBadges. Both
 * requests write error and loading and run in this view model's own scope, which BaseViewModel
 * binds to the main dispatcher.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.badges.BadgesItem;
import ai.supersub.training.app.data.models.badges.GetAllBadgesSuccessResponse;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BadgesViewModel extends BaseViewModel {

    /**
     * Built once through ViewModelFactory and also used by BadgesCategoriesCoroutine through this
     * field.
     */
    public final TrainingApi apiService;
    /**
     * Defaults to "" when unset, and is null only if the preference instance is null.
     */
    public final String userUid;
    /**
     * Concatenation always yields a non-null string, e.g. token "abc" gives "Bearer abc", and a
     * null preference instance gives "Bearer null".
     */
    public final String authToken;
    public final String authStrategy;
    public final String language;
    public final STMPreference preferences;

    /**
     * Written only when the category response has a body, so a failed reload keeps the previous
     * value.
     */
    public final MutableLiveData<CategorySuccessResponse> categories;
    /**
     * Holds the whole unfiltered response, or null when the badges response had no body.
     */
    public final MutableLiveData<GetAllBadgesSuccessResponse> allBadges;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<Boolean> loading;

    /**
     * Replaced in place with clear and addAll rather than reassigned, so any holder of this list
     * sees the new items; it is not observable itself and is filled just before allBadges is set.
     */
    @NotNull
    public ArrayList<BadgesItem> badges;

    /**
     * value is a category id, compared with each badge's category id; the constructor's chain
     * passes a fixed literal.
     */
    public final void loadBadgesByCategory(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Set before the launch so loading is already true while the coroutine is still being
        // dispatched.
        loading.setValue(true);

        @DebugMetadata(c = "ai.supersub.training.app.viewmodels.BadgesViewModel$getallBadges$1", f = "BadgesViewModel.kt", l = {}, m = "invokeSuspend")
        final class BadgesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public CoroutineScope scope;

            public final Object invoke(Object p1, Object p2) {
                return ((BadgesCoroutine) this.create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @NotNull
            public final Continuation create(@Nullable Object scopeValue, @NotNull Continuation completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // The local class reaches value and the view model's fields through its enclosing
                // scope, so create needs to pass only the completion.
                BadgesCoroutine coroutine = new BadgesCoroutine(completion);
                coroutine.scope = (CoroutineScope) scopeValue;
                return (Continuation) coroutine;
            }

            @Nullable
            public final Object invokeSuspend(@NotNull Object result) {
                ResultKt.throwOnFailure(result);
                // Throws when language is null, so no badges request is sent and loading stays
                // true.
                Intrinsics.checkNotNull(language);
                // String.valueOf turns a null userUid into the text "null" instead of failing.
                apiService.getBadges(authToken, authStrategy, String.valueOf(userUid), language).enqueue(new Callback<GetAllBadgesSuccessResponse>() {
                    public void onFailure(@NotNull Call<GetAllBadgesSuccessResponse> call, @NotNull Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        error.setValue(true);
                        loading.setValue(false);
                    }

                    public void onResponse(@NotNull Call<GetAllBadgesSuccessResponse> call, @NotNull Response<GetAllBadgesSuccessResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Collects the matching badges for the chosen category.
                        ArrayList ans = new ArrayList();
                        ArrayList badgesList = new ArrayList();
                        GetAllBadgesSuccessResponse body = response.body();
                        // With a null body or a null badge list, ans stays empty, so badges is
                        // cleared, allBadges is set to null and error is still set to false.
                        if (body != null) {
                            Iterable<BadgesItem> badgeItems = body.getBadges();
                            if (badgeItems != null) {
                                for (BadgesItem item : badgeItems) {
                                    // areEqual is null-safe; e.g. value "c1" with items in
                                    // categories c1, c2, c1 keeps the first and third.
                                    if (Intrinsics.areEqual(item.getCategory().getId(), value)) {
                                        ans.add(item);
                                    }
                                }
                            }
                        }

                        // Filled before allBadges is set, so an observer reacting to allBadges
                        // already reads the new filtered list.
                        badges.clear();
                        badges.addAll(ans);
                        allBadges.setValue(response.body());
                        error.setValue(false);
                        // Cleared last, after all data and the error flag are in place.
                        loading.setValue(false);
                    }
                });
                return Unit.INSTANCE;
            }

            BadgesCoroutine(Continuation completion) {
                super(2, completion);
            }
        }

        // Runs on the main dispatcher under this view model's SupervisorJob; the null completion
        // is replaced when invoke calls create.
        BuildersKt.launch((CoroutineScope) this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new BadgesCoroutine(null)));
    }

    /**
     * JSONException is declared because JSONObject.put can throw it while the filter is built.
     */
    public BadgesViewModel(@NotNull Application application) throws JSONException {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.apiService = (TrainingApi) (new ViewModelFactory(application)).create(TrainingApi.class);
        STMPreference instance = STMPreference.Companion.getInstance();
        // Creates the preference singleton lazily; PreferenceException is thrown when the
        // underlying prefs were never initialised.
        if (instance == null) {
            if (STMPreference.Companion.getPrefs() == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }

            // The second check inside the class lock keeps two view models built at once from both
            // creating an instance.
            synchronized (STMPreference.class) {
                if (STMPreference.Companion.getInstance() == null) {
                    STMPreference.Companion.setInstance(new STMPreference(null));
                }
            }
        }

        this.preferences = STMPreference.Companion.getInstance();
        this.userUid = this.preferences != null ? this.preferences.getString("userUid", "") : null;
        this.authToken = "Bearer " + (this.preferences != null ? this.preferences.getString("userAuthToken", "") : null);
        this.authStrategy = this.preferences != null ? this.preferences.getString("auth_strategy", "supersub") : null;
        this.language = this.preferences != null ? this.preferences.getString("SelectedLanguage", "en") : null;
        this.categories = new MutableLiveData();
        this.allBadges = new MutableLiveData();
        this.error = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.badges = new ArrayList();
        // Gives observers defined false values before any request finishes.
        this.error.setValue(false);
        this.loading.setValue(false);
        // Builds the map {filter={"type":"category"}} that the category request sends as its
        // filter.
        JSONObject content = new JSONObject();
        content.put("type", "category");
        HashMap hashMap = new HashMap();
        hashMap.put("filter", content);
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        // Stays true across the category request and the chained badges request.
        loading.setValue(true);

        // Starting here means the category load begins as soon as the view model exists, without
        // any call from the screen.
        BuildersKt.launch((CoroutineScope) this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new BadgesCategoriesCoroutine(this, hashMap, null)));
    }
}
