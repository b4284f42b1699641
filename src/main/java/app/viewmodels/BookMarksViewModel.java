/*
 * Loads the user's bookmarks as soon as it is created. The constructor reads the user id, token,
 * auth strategy and language from the preference singleton, creating it under a class lock when
 * needed. It then launches BookmarksCoroutine, whose callback writes bookmarks, error and loading.
 * A PreferenceException is thrown if the underlying prefs were never set up.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.bookmarksModel.GetBookmarkSuccess;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class BookMarksViewModel extends BaseViewModel {

   public final TrainingApi apiService;
   public final String userUid;
   public final String authToken;
   public final String authStrategy;
   public final String language;
   public final STMPreference preferences;
   /**
    * Written only when a response has a body, so a null body keeps the previous value.
    */
   public final MutableLiveData<GetBookmarkSuccess> bookmarks;
   public final MutableLiveData<Boolean> error;
   public final MutableLiveData<Boolean> loading;

   public BookMarksViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.apiService = (TrainingApi)(new ViewModelFactory(application)).create(TrainingApi.class);
      STMPreference instance = STMPreference.Companion.getInstance();
      if (instance == null) {
         if (STMPreference.Companion.getPrefs() == null) {
            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
         }

         synchronized (STMPreference.class) {
            if (STMPreference.Companion.getInstance() == null) {
               STMPreference.Companion.setInstance(new STMPreference(null));
            }
         }
      }

      this.preferences = STMPreference.Companion.getInstance();
      this.userUid = this.preferences != null ? this.preferences.getString("userUid", "") : null;
      // e.g. token "abc" gives "Bearer abc"; a null preference instance gives "Bearer null".
      this.authToken = "Bearer " + (this.preferences != null ? this.preferences.getString("userAuthToken", "") : null);
      this.authStrategy = this.preferences != null ? this.preferences.getString("auth_strategy", "supersub") : null;
      this.language = this.preferences != null ? this.preferences.getString("SelectedLanguage", "en") : null;
      this.bookmarks = new MutableLiveData();
      this.error = new MutableLiveData();
      this.loading = new MutableLiveData();
      this.error.setValue(false);
      this.loading.setValue(false);
      // Replaces the false just set, so loading reads true while the request is in flight.
      this.loading.setValue(true);
      // If userUid is null, the coroutine sends nothing and loading stays true; userUid is null
      // only when the preference instance is null.
      BuildersKt.launch((CoroutineScope)this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new BookmarksCoroutine(this, null)));
   }
}
