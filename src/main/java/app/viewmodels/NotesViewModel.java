/*
 * Holds the state for the notes screen: the API client, credentials read from the shared
 * STMPreference, and observable fields for the notes, an error flag, a loading flag and an
 * updating flag. Unlike the other view models here, it starts no request itself. GetNotesCoroutine
 * and DeleteNoteCoroutine read its apiService, authHeader, authStrategy and userUid, write its
 * fields, and add their observers to compositeDisposable. Clearing that container in onCleared
 * cuts those observers off from the fields once the view model is discarded.
 */
package app.viewmodels;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.data.models.notes.GetNotesSuccessResponse;

import android.app.Application;

import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import v.n.b.g;

public final class NotesViewModel extends BaseViewModel {

    public final TrainingApi apiService;

    public final STMPreference preferences;
    /**
     * Owned here; coroutines only add to it, and onCleared clears it.
     */
    public final CompositeDisposable compositeDisposable;
    public final String userUid;
    public final String authHeader;
    public final p.p.p_2<GetNotesSuccessResponse> notes;
    public final p.p.p_2<java.lang.Boolean> hasError;
    public final String authStrategy;
    public final p.p.p_2<Boolean> isLoading;
    public final p.p.p_2<Boolean> isUpdating;

    public NotesViewModel(Application application) {
        super(application);
        g.e(application, "application");
        this.apiService = new ViewModelFactory(application).create(TrainingApi.class);
        // Created first so it exists before any coroutine can add an observer.
        this.compositeDisposable = new CompositeDisposable();

        // Lazily create the shared preference instance once the module has been initialized
        if (STMPreference.instance == null) {
            // Throws when STMPreference has no context yet, so this view model cannot be built
            // before the preference module is initialized.
            if (STMPreference.context == null) {
                throw new PreferenceException("Examplesoft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // Checked again inside the lock so that two threads racing here create only one
            // instance.
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        this.preferences = STMPreference.instance;
        STMPreference preference = this.preferences;
        // An unset user id becomes the empty string and is still sent with notes requests; it is
        // null only when there is no preference instance.
        String string = preference == null ? null : preference.getString("userUid", "");
        g.c(string);
        this.userUid = string;
        StringBuilder insert = q.d.b.a.a.A("Bearer ");
        STMPreference preference2 = this.preferences;
        insert.append(preference2 == null ? null : preference2.getString("userAuthToken", ""));
        this.authHeader = insert.toString();
        STMPreference preference3 = this.preferences;
        this.authStrategy = preference3 == null ? null : preference3.getString("auth_strategy", "examplesoft");
        STMPreference preference4 = this.preferences;
        if (preference4 != null) {
            preference4.getString("SelectedLanguage", "en");
        }
        this.notes = new p.p.p_2<GetNotesSuccessResponse>();
        this.hasError = new p.p.p_2<java.lang.Boolean>();
        this.isLoading = new p.p.p_2<Boolean>();
        this.isUpdating = new p.p.p_2<Boolean>();
        // All three flags start FALSE; isUpdating is never changed by the code shown.
        this.hasError.i(Boolean.FALSE);
        this.isLoading.i(Boolean.FALSE);
        this.isUpdating.i(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes the added observers but keeps the container usable, so a pending
        // request delivers nothing to these fields.
        this.compositeDisposable.clear();
    }

}
