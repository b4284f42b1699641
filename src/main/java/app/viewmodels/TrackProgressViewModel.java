/*
 * Fetches a user's drill progress for a date and keeps the answer in trackProgress, and owns the
 * CompositeDisposable that holds this model's RxJava subscriptions. The constructor reads the user
 * uid, token, auth strategy and language from preferences and gets the database.
 * fetchTrackProgress chains the getTrackProgress request, subscribes an observer that tags each
 * drill with a category id, and adds that observer to disposables. DeleteNoteCoroutine2 adds its
 * delete observer to the same set, and onCleared clears it.
 */
package app.viewmodels;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.data.dao.SupersubDatabase;
import ai.supersub.training.app.data.models.trackprogress.DrillsItem;
import ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;

import android.app.Application;

import java.util.List;

public final class TrackProgressViewModel extends BaseViewModel {
    public final String authHeader;
    public final String authStrategy;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final p.p.p_2<Boolean> errorState;
    public final p.p.p_2<Boolean> loadingState;
    public final TrainingApi drillRepository;
    public final p.p.p_2<GetTrackProgressSuccess> trackProgress;
    public final SupersubDatabase database;
    public final STMPreference preference;
    public final String userUid;
    public final String language;

    public TrackProgressViewModel(Application application) {
        super(application);
        this.drillRepository = new ViewModelFactory(application).create(TrainingApi.class);
        this.preference = STMPreference.getInstance();
        STMPreference uidPreference = this.preference;
        String emptyDefault = "";
        String uid = uidPreference != null ? uidPreference.getString("userUid", emptyDefault) : null;
        v.n.b.g.c(uid);
        this.userUid = uid;
        StringBuilder builder = new StringBuilder("Bearer ");
        STMPreference tokenPreference = this.preference;
        builder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", emptyDefault) : null);
        // Built as "Bearer " plus the stored token; it is sent with authStrategy on this model's
        // requests and on those of DeleteNoteCoroutine2.
        this.authHeader = builder.toString();
        STMPreference strategyPreference = this.preference;
        this.authStrategy = strategyPreference != null ? strategyPreference.getString("auth_strategy", "supersub") : null;
        STMPreference languagePreference = this.preference;
        String selectedLanguage = languagePreference != null ? languagePreference.getString("SelectedLanguage", "en") : null;
        v.n.b.g.c(selectedLanguage);
        this.language = selectedLanguage;
        this.trackProgress = new p.p.p_2<>();
        this.database = SupersubDatabase.getInstance(getApplication());
        this.loadingState = new p.p.p_2<>();
        this.errorState = new p.p.p_2<>();
        this.loadingState.i(Boolean.FALSE);
        this.errorState.i(Boolean.FALSE);
        this.database.getTaskDao().getAll();
    }

    /**
     * Each call starts a new request and adds a new subscription, so two calls for different dates
     * can both hand results to trackProgress, in whichever order they finish.
     */
    public final void fetchTrackProgress(String date) {
        final class TrackProgressObserver extends t.c.o.a {
            @Override
            public void b(Object o) {
                // The success object is changed in place and then handed on, so its drills already
                // carry their category ids when trackProgress receives it.
                GetTrackProgressSuccess success = (GetTrackProgressSuccess) o;
                List<DrillsItem> drills = success.getDrills();
                // A null or empty drill list skips the tagging, but the success object is still
                // passed on.
                if (drills != null && drills.size() > 0) {
                    // attach the category id matching each drill's category name
                    for (DrillsItem item : drills) {
                        String categoryId;
                        if (v.n.b.g.a(item.getCategory(), "batting")) {
                            categoryId = "5f37636ba045e78a95d0b29f";
                        } else if (v.n.b.g.a(item.getCategory(), "bowling")) {
                            categoryId = "5f37636ba045e78a95d0b2a0";
                        } else if (v.n.b.g.a(item.getCategory(), "fitness")) {
                            categoryId = "5f37636ba045e78a95d0b2a3";
                        } else {
                            if (!v.n.b.g.a(item.getCategory(), "fielding")) {
                                // Any category other than the four named keeps whatever categoryId
                                // it already had; for example, "batting" gets the first id below,
                                // while an unknown name is left untouched.
                                continue;
                            }
                            categoryId = "5f37636ba045e78a95d0b2a1";
                        }
                        item.setCategoryId(categoryId);
                    }
                }
                TrackProgressViewModel.this.trackProgress.i(success);
            }

            @Override
            public void d(Throwable e) {
            }
        }
        TrackProgressObserver trackProgressObserver = this.drillRepository.getTrackProgress(this.authHeader, this.authStrategy, this.userUid, date, this.language).d(t.c.p.a.a_5).a(t.c.j.a.a.a()).e(new TrackProgressObserver());
        if (trackProgressObserver != null) {
            this.disposables.add(trackProgressObserver);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every held subscription, both fetches and deletes, while leaving the container
        // usable.
        this.disposables.clear();
    }
}
