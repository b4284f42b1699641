/*
 * Fetches category lists on demand for the workout subcategory screen. The constructor prepares
 * the token, auth strategy and language from the preference singleton and sets error and loading
 * to false. Nothing is requested until loadSubcategories is called with a filter map. Each call
 * sets loading, launches a SubcategoriesCoroutine in this view model's main-thread scope, and the
 * Retrofit callback writes categories, error and loading. Repeated calls each send their own
 * request, and the last response to arrive sets the final value.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WorkoutSubcategoryViewModel extends BaseViewModel {

   /**
    * Built once through ViewModelFactory and used by every coroutine this view model launches.
    */
   public final TrainingApi apiService;
   /**
    * e.g. token "abc" gives "Bearer abc"; a null preference instance gives "Bearer null".
    */
   public final String authToken;
   public final String authStrategy;
   public final String language;
   public final STMPreference preferences;

   /**
    * Overwritten by every response, including with null.
    */
   public final MutableLiveData<CategorySuccessResponse> categories;
   public final MutableLiveData<Boolean> error;
   public final MutableLiveData<Boolean> loading;

   /**
    * The map goes unchanged to getCategoryList as its filter, so the caller chooses what is
    * listed.
    */
   public final void loadSubcategories(@NotNull HashMap<String, JSONObject> hashMap) {
      Intrinsics.checkNotNullParameter(hashMap, "hashMap");
      // Set before the launch, so loading is true even before the coroutine is dispatched.
      loading.setValue(true);

      @DebugMetadata(c = "ai.supersub.training.app.viewmodels.WorkoutSubcategoryViewModel$getsubCategories$1", f = "WorkoutSubcategoryViewModel.kt", l = {}, m = "invokeSuspend")
      final class SubcategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         // Set by create and never read.
         public CoroutineScope scope;

         public final Object invoke(Object p1, Object p2) {
            return ((SubcategoriesCoroutine)this.create(p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
         }

         @NotNull
         public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            // The local class keeps hashMap and the view model's fields through its enclosing
            // scope, so only the completion is passed.
            SubcategoriesCoroutine coroutine = new SubcategoriesCoroutine(completion);
            coroutine.scope = (CoroutineScope)value;
            return (Continuation)coroutine;
         }

         @Nullable
         public final Object invokeSuspend(@NotNull Object result) {
            ResultKt.throwOnFailure(result);
            // A null language throws here, so no request is sent and loading stays true.
            Intrinsics.checkNotNull(language);
            // enqueue returns at once, and the callback later runs on the main thread, where
            // setValue is allowed.
            apiService.getCategoryList(authToken, authStrategy, hashMap, language).enqueue(new Callback<CategorySuccessResponse>() {
               public void onFailure(@NotNull Call<CategorySuccessResponse> call, @NotNull Throwable t) {
                  Intrinsics.checkNotNullParameter(call, "call");
                  Intrinsics.checkNotNullParameter(t, "t");
                  // On failure, categories keeps its previous value.
                  error.setValue(true);
                  loading.setValue(false);
               }

               public void onResponse(@NotNull Call<CategorySuccessResponse> call, @NotNull Response<CategorySuccessResponse> response) {
                  Intrinsics.checkNotNullParameter(call, "call");
                  Intrinsics.checkNotNullParameter(response, "response");
                  // The body may be null on a non-success HTTP status, and categories is then set
                  // to null while error becomes true.
                  categories.setValue(response.body());
                  // A response with a body sets error back to false, clearing an earlier failure.
                  error.setValue(response.body() == null);
                  loading.setValue(false);
               }
            });
            // Returns without suspending, so the job does not track the call.
            return Unit.INSTANCE;
         }

         SubcategoriesCoroutine(Continuation completion) {
            super(2, completion);
         }
      }

      // Uses this view model as the scope, so its SupervisorJob and main dispatcher apply; the
      // null completion is replaced when invoke calls create.
      BuildersKt.launch((CoroutineScope)this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new SubcategoriesCoroutine(null)));
   }

   public WorkoutSubcategoryViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      this.apiService = (TrainingApi)(new ViewModelFactory(application)).create(TrainingApi.class);
      // Creates the preference singleton lazily, throwing PreferenceException when the prefs were
      // never initialised.
      STMPreference instance = STMPreference.Companion.getInstance();
      if (instance == null) {
         if (STMPreference.Companion.getPrefs() == null) {
            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
         }

         // The second check inside the lock keeps concurrent constructors from creating two
         // instances.
         synchronized (STMPreference.class) {
            if (STMPreference.Companion.getInstance() == null) {
               STMPreference.Companion.setInstance(new STMPreference(null));
            }
         }
      }

      this.preferences = STMPreference.Companion.getInstance();
      if (this.preferences != null) {
         // the value is read but not kept
         this.preferences.getString("userUid", "");
      }

      this.authToken = "Bearer " + (this.preferences != null ? this.preferences.getString("userAuthToken", "") : null);
      this.authStrategy = this.preferences != null ? this.preferences.getString("auth_strategy", "supersub") : null;
      this.language = this.preferences != null ? this.preferences.getString("SelectedLanguage", "en") : null;
      this.categories = new MutableLiveData();
      this.error = new MutableLiveData();
      this.loading = new MutableLiveData();
      // Both start false, since no request is sent until loadSubcategories is called.
      this.error.setValue(false);
      this.loading.setValue(false);
   }

}
