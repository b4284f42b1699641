/*
 * Holds the state for starting a drill: request credentials read from preferences, plus holders
 * for the drill response and for the loading, error and bookmark flags. loadDrill marks loading
 * and starts GetDrillCoroutine. Its DrillCallback then fills drillResponse, errorState and
 * loadingState and starts BookmarkCoroutine, which fills bookmarkState. Both coroutines read this
 * model's fields directly, and the constructor sets all of them before loadDrill can be called.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.drill.getDrillResponse;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;

import android.app.Application;

public final class StartDrillViewModel extends BaseViewModel {
    public final String authHeader;
    public final String authStrategy;
    /**
     * Unlike the other state holders, it gets no starting value in the constructor;
     * BookmarkCoroutine gives it its first one.
     */
    public final p.p.p_2<Boolean> bookmarkState = new p.p.p_2<>();
    public final p.p.p_2<Boolean> errorState;
    public final p.p.p_2<getDrillResponse> drillResponse;
    public final TrainingApi drillRepository;
    public final p.p.p_2<Boolean> loadingState;
    public final STMPreference preference;
    public final String userUid;
    public final String language;

    public StartDrillViewModel(Application application) {
        super(application);
        String emptyDefault = "";
        String selectedLanguage = null;
        this.drillRepository = new ViewModelFactory(application).create(TrainingApi.class);
        this.preference = STMPreference.getInstance();
        STMPreference uidPreference = this.preference;
        // Each preference-backed field becomes null when STMPreference.getInstance() returns null,
        // and the coroutines then skip their requests on the null user uid.
        this.userUid = uidPreference != null ? uidPreference.getString("userUid", emptyDefault) : null;
        StringBuilder builder = new StringBuilder("Bearer ");
        STMPreference tokenPreference = this.preference;
        builder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", emptyDefault) : null);
        // The token is prefixed with "Bearer " to form the header that both coroutines send with
        // their requests.
        this.authHeader = builder.toString();
        STMPreference strategyPreference = this.preference;
        this.authStrategy = strategyPreference != null ? strategyPreference.getString("auth_strategy", "supersub") : null;
        STMPreference languagePreference = this.preference;
        if (languagePreference != null) {
            selectedLanguage = languagePreference.getString("SelectedLanguage", "en");
        }
        this.language = selectedLanguage;
        this.drillResponse = new p.p.p_2<>();
        this.errorState = new p.p.p_2<>();
        this.loadingState = new p.p.p_2<>();
        // Both flags start at FALSE, so they hold a defined value before any load begins.
        this.errorState.i(Boolean.FALSE);
        this.loadingState.i(Boolean.FALSE);
    }

    public final void loadDrill(String drillId) {
        // loadingState goes TRUE before the coroutine starts; DrillCallback sets it back to FALSE
        // on both the response and the failure path.
        this.loadingState.i(Boolean.TRUE);
        q.j.a.d.e.s.k.Y0(this, null, null, new GetDrillCoroutine(this, drillId, null), 3, null);
    }
}
