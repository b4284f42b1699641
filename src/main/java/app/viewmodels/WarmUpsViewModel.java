/*
 * Holds the warm-up list, the shown warm-up's duration, and error and loading flags, and sets up
 * the warm-up request as soon as it is built. The constructor reads the user id, token, auth
 * strategy and language from the preference store. It then hands a new WarmUpsJob bound to this
 * view model to Y0; that job reads these fields and sends the request.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.warmup.GetWarmUpResponse;

import android.app.Application;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

/* compiled from: WarmUpsViewModel.kt */
public final class WarmUpsViewModel extends BaseViewModel {
    public final TrainingApi api;
    public final STMPreference preferences;
    public final String userUid;
    public final String authHeader;
    public final String authStrategy;
    public final String language;
    public final p.p.p_2<GetWarmUpResponse> warmUps = new p.p.p_2<>();
    /** The shown warm-up's duration in ms, which the warm-up screen's timer runs for. */
    public final p.p.p_2<Long> warmUpDuration = new p.p.p_2<>();
    public final p.p.p_2<Boolean> error;
    public final p.p.p_2<Boolean> loading;

    public WarmUpsViewModel(Application application) {
        super(application);
        this.api = new ViewModelFactory(application).create(TrainingApi.class);
        // create the shared preference wrapper once it has been initialized
        if (STMPreference.instance == null) {
            // Same guard as in RallaLioReviewViewModel: prefs must be set, or PreferenceException
            // is thrown.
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
        // Absent keys read as defaults, so userUid is "" rather than null when no id is stored; it
        // is null only when preferences is null.
        this.userUid = this.preferences != null ? this.preferences.getString("userUid", "") : null;
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(this.preferences != null ? this.preferences.getString("userAuthToken", "") : null);
        // With token "abc" the header is "Bearer abc".
        this.authHeader = sb.toString();
        this.authStrategy = this.preferences != null ? this.preferences.getString("auth_strategy", "supersub") : null;
        this.language = this.preferences != null ? this.preferences.getString("SelectedLanguage", "en") : null;
        this.error = new p.p.p_2<>();
        this.loading = new p.p.p_2<>();
        this.error.i(false);
        this.loading.i(false);
        // loading ends as true before the job is handed on; WarmUpsJob's callbacks set it back to
        // false.
        this.loading.i(true);
        q.j.a.d.e.s.k.Y0(this, null, null, new WarmUpsJob(this, null), 3, null);
    }
}
