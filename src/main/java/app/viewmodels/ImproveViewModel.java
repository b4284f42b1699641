/*
 * Backs the improve screen: it resolves the shared STMPreference, reads the auth and language
 * settings from it, and starts the category load during construction. The request's outcome lands
 * in categories, hasError and isLoading through ImproveCategoriesCoroutine, which reads this
 * object's apiService, authHeader, authStrategy and language. Those fields are all set before the
 * coroutine is created at the end of the constructor.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;

import android.app.Application;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.d.e.s.k;
import v.n.b.g;

public final class ImproveViewModel extends BaseViewModel {

    public final TrainingApi apiService;

    public final String authHeader;
    public final String authStrategy;
    public final STMPreference preferences;
    public final String language;
    public final p.p.p_2<CategorySuccessResponse> categories = new p.p.p_2<CategorySuccessResponse>();
    public final p.p.p_2<Boolean> hasError = new p.p.p_2<Boolean>();
    public final p.p.p_2<Boolean> isLoading = new p.p.p_2<Boolean>();


    /**
     * JSONException is declared because JSONObject.put can throw it while the filter is built.
     */
    public ImproveViewModel(Application application) throws JSONException {
        super(application);
        g.e(application, "application");
        this.apiService = new ViewModelFactory(application).create(TrainingApi.class);
        // Lazily create the shared preference instance once the module has been initialized
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Examplesoft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        this.preferences = STMPreference.instance;
        if (this.preferences != null) {
            this.preferences.getString("userUid", "");
        }
        // Example: a stored token abc yields a header ending in abc; an unset token adds nothing
        // after the prefix; without a preference instance the null is appended as the text null.
        StringBuilder insert = q.d.b.a.a.A("Bearer ");
        STMPreference preference = this.preferences;
        insert.append(preference == null ? null : preference.getString("userAuthToken", ""));
        this.authHeader = insert.toString();
        STMPreference preference2 = this.preferences;
        // Falls back to a fixed default strategy string when the preference is unset.
        this.authStrategy = preference2 == null ? null : preference2.getString("auth_strategy", "examplesoft");
        STMPreference preference3 = this.preferences;
        this.language = preference3 == null ? null : preference3.getString("SelectedLanguage", "en");
        this.hasError.i(Boolean.FALSE);
        this.isLoading.i(Boolean.FALSE);
        // Builds the filter as the map filter -> {"type": "category"}, the only filter this view
        // model sends.
        JSONObject parse = new JSONObject();
        parse.put("type", "category");
        final HashMap hashMap = new java.util.HashMap();
        hashMap.put("filter", parse);
        g.e(hashMap, "hashMap");
        // isLoading goes from FALSE to TRUE here, and every callback path in the coroutine sets it
        // back to FALSE.
        this.isLoading.i(Boolean.TRUE);
        // Kept last because the coroutine reads fields assigned above; moving it earlier would
        // send null credentials.
        k.Y0(this, null, null, new ImproveCategoriesCoroutine(this, hashMap, null), 3, null);
    }
}
