/*
 * Serves the pro-data screen with two on-demand loads, one for a bowling category and one for a
 * general category. Each load creates its own coroutine, which reads this object's apiService,
 * authHeader, authStrategy and language and writes its own data field. Both loads write the shared
 * hasError and isLoading fields. Nothing is fetched during construction, so the screen must call a
 * load method before either data field gets a value.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.learnfrombasics.GetBasicBowlingCategoryResponse;
import ai.supersub.training.app.data.models.learnfrombasics.GetBasicCategoryResponse;

import android.app.Application;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import v.n.b.g;

public final class ProDataViewModel extends BaseViewModel {

    public final TrainingApi apiService;

    public final String authStrategy;
    public final String language;
    /**
     * Filled only by GetCategoryDataCoroutine.
     */
    public final p.p.p_2<GetBasicCategoryResponse> categoryData;
    public final STMPreference preferences;
    /**
     * Filled only by GetBowlingDataCoroutine.
     */
    public final p.p.p_2<GetBasicBowlingCategoryResponse> bowlingData;
    public final String authHeader;
    public final p.p.p_2<Boolean> hasError;
    public final p.p.p_2<Boolean> isLoading;


    public ProDataViewModel(Application application) {
        super(application);
        g.e(application, "application");
        this.apiService = new ViewModelFactory(application).create(TrainingApi.class);

        // Lazily create the shared preference instance once the module has been initialized
        if (STMPreference.instance == null) {
            // Construction fails with PreferenceException until STMPreference has a context.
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
        StringBuilder insert = q.d.b.a.a.A("Bearer ");
        STMPreference preference = this.preferences;
        insert.append(preference == null ? null : preference.getString("userAuthToken", ""));
        this.authHeader = insert.toString();
        STMPreference preference2 = this.preferences;
        this.authStrategy = preference2 == null ? null : preference2.getString("auth_strategy", "examplesoft");
        STMPreference preference3 = this.preferences;
        // Read once here, so every later load sends this value; en is used when none is stored.
        this.language = preference3 == null ? null : preference3.getString("SelectedLanguage", "en");
        this.categoryData = new p.p.p_2<GetBasicCategoryResponse>();
        this.bowlingData = new p.p.p_2<GetBasicBowlingCategoryResponse>();
        this.hasError = new p.p.p_2<java.lang.Boolean>();
        this.isLoading = new p.p.p_2<Boolean>();
        this.hasError.i(Boolean.FALSE);
        // isLoading is not raised to TRUE by either load method, so it only ever moves to FALSE
        // through the callbacks.
        this.isLoading.i(Boolean.FALSE);
    }



    /** Loads the tags and videos of a bowling category into bowlingData. */
    public final void loadBowlingData(String categoryId) {
        // Each call builds a new coroutine; calls made in quick succession overlap, and the last
        // answer sets the status fields.
        q.j.a.d.e.s.k.Y0(this, null, null, new GetBowlingDataCoroutine(this, categoryId, null), 3, null);
    }

    /** Loads the videos of a category into categoryData. */
    public final void loadCategoryData(String categoryId) {
        // Same pattern as loadBowlingData, differing only in the coroutine and the field it fills.
        q.j.a.d.e.s.k.Y0(this, null, null, new GetCategoryDataCoroutine(this, categoryId, null), 3, null);
    }
}
