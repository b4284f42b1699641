/*
 * Backs the pros list screen: it reads the credentials and language from the shared STMPreference
 * and immediately starts loading all coach categories. GetProListCoroutine reads this object's
 * apiService, authHeader, authStrategy and language and writes allCategories, hasError and
 * isLoading. The loading flag is raised to TRUE before the coroutine is created, and every
 * callback path lowers it again.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.learnfrombasics.GetAllBasicCategoryResponse;

import android.app.Application;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import q.j.a.d.e.s.k;
import v.n.b.g;

public final class ProsListViewModel extends BaseViewModel {

    public final TrainingApi apiService;

    public final STMPreference preferences;
    public final String authStrategy;
    public final String authHeader;
    public final String language;

    public final p.p.p_2<GetAllBasicCategoryResponse> allCategories;
    public final p.p.p_2<Boolean> hasError;
    public final p.p.p_2<Boolean> isLoading;

    public ProsListViewModel(Application application1) {
        super(application1);
        g.e(application1, "application");
        this.apiService = new ViewModelFactory(application1).create(TrainingApi.class);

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
        STMPreference preference = this.preferences;
        if(preference != null) {
            // The stored user id is read but not kept; the list request does not send one.
            preference.getString("userUid","");
        }
        StringBuilder insert = q.d.b.a.a.A("Bearer ");
        STMPreference preference1 = this.preferences;
        // An unset token gives the empty string, so the header is just the prefix; no preference
        // instance appends the text null.
        String user_auth_token = preference1 != null ? preference1.getString("userAuthToken", "") : null;
        insert.append(user_auth_token);
        this.authHeader = insert.toString();
        STMPreference preference2 = this.preferences;
        String auth_strategy = preference2 != null ? preference2.getString("auth_strategy","examplesoft") : null;
        this.authStrategy = auth_strategy;
        STMPreference preference3 = this.preferences;
        String language = preference3 != null ? preference3.getString("SelectedLanguage","en") : null;
        this.language = language;

        this.allCategories = new p.p.p_2<>();
        this.hasError = new p.p.p_2<>();
        this.isLoading = new p.p.p_2<>();

        this.hasError.i(Boolean.FALSE);
        this.isLoading.i(Boolean.FALSE);
        // Set to FALSE and then TRUE, so observers see TRUE as the value in place when the load
        // starts.
        this.isLoading.i(Boolean.TRUE);

        // Last in the constructor because the coroutine reads the fields assigned above.
        k.Y0(this, null, null, new GetProListCoroutine(this, null), 3, null);
    }

}
