/*
 * Holds the state of a coach review screen: the review, its suggested drills, the accumulated
 * drill ids, and error and loading flags. The constructor only prepares request data from the
 * preference store, building a bearer header, an auth strategy and a language. The requests
 * themselves run in CoachReviewFetchJob and SuggestedDrillsJob, which read these fields.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.askacoach.GetCoachReviewResponse;
import ai.supersub.training.app.data.models.askacoach.GetSuggestedDrillResponse;

import android.app.Application;

import java.util.ArrayList;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import kotlin.jvm.internal.Intrinsics;

/* compiled from: RallaLioReviewViewModel.kt */
public final class RallaLioReviewViewModel extends BaseViewModel {
    public final TrainingApi api;
    public final STMPreference preferences;
    public final String authHeader;
    public final String authStrategy;
    public final p.p.p_2<GetCoachReviewResponse> coachReview = new p.p.p_2<>();
    public final String language;
    public final p.p.p_2<GetSuggestedDrillResponse> suggestedDrills;
    public final ArrayList<String> drillIds;
    public final p.p.p_2<Boolean> error;
    public final p.p.p_2<Boolean> loading;

    public RallaLioReviewViewModel(Application application) {
        super(application);
        this.api = new ViewModelFactory(application).create(TrainingApi.class);
        // Reads the singleton field directly and guards on prefs, not on context as getInstance
        // does.
        STMPreference instance = STMPreference.instance;
        String language = null;
        // create the shared preference wrapper once it has been initialized
        if (instance == null) {
            if (STMPreference.prefs == null) {
                throw new PreferenceException("Exampleco Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        this.preferences = STMPreference.instance;
        // userUid is only checked for null here and is not kept.
        Intrinsics.checkNotNull(this.preferences != null ? this.preferences.getString("userUid", "") : null);
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(this.preferences != null ? this.preferences.getString("userAuthToken", "") : null);
        // A missing token still yields a header, since the default is empty: token "abc" gives
        // "Bearer abc", and no token gives "Bearer ".
        this.authHeader = sb.toString();
        // When a key is absent, the strategy falls back to its built-in default and the language
        // to "en".
        this.authStrategy = this.preferences != null ? this.preferences.getString("auth_strategy", "supersub") : null;
        if (this.preferences != null) {
            language = this.preferences.getString("SelectedLanguage", "en");
        }
        Intrinsics.checkNotNull(language);
        this.language = language;
        this.suggestedDrills = new p.p.p_2<>();
        // Starts empty; CoachReviewFetchJob appends to it.
        this.drillIds = new ArrayList<>();
        this.error = new p.p.p_2<>();
        this.loading = new p.p.p_2<>();
        this.error.i(false);
        this.loading.i(false);
    }
}
