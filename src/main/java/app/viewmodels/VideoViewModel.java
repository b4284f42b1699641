package app.viewmodels;

import ai.supersub.training.app.data.models.excercisedata.ExerciseSuccessResponse;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a category's exercises, grouped by section, for the feed screens; the loading flag is
 * set while the request runs.
 */
public final class VideoViewModel extends BaseViewModel {
    public final TrainingApi apiService;
    public final MutableLiveData<ExerciseSuccessResponse> exerciseResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public VideoViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.apiService = (TrainingApi) (new ViewModelFactory(application)).create(TrainingApi.class);
    }

    public final LiveData<ExerciseSuccessResponse> getExerciseResponse() {
        return exerciseResponse;
    }

    public final LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    /** Asks for the exercises matching the filter (such as {"filter": {"categoryId": …}}). */
    public final void fetchExercises(@NotNull HashMap<String, JSONObject> filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        STMPreference preferences = STMPreference.getInstance();
        String authToken = "Bearer " + (preferences != null ? preferences.getString("userAuthToken", "") : null);
        String authStrategy = preferences != null ? preferences.getString("auth_strategy", "supersub") : null;
        String language = preferences != null ? preferences.getString("SelectedLanguage", "en") : null;
        isLoading.setValue(true);
        apiService.getExercises(authToken, authStrategy, filter, language).enqueue(new Callback<ExerciseSuccessResponse>() {
            @Override
            public void onResponse(@NotNull Call<ExerciseSuccessResponse> call, @NotNull Response<ExerciseSuccessResponse> response) {
                // An error status has no body: the loading flag ends and the list stays as it was.
                if (response.body() != null) {
                    exerciseResponse.setValue(response.body());
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(@NotNull Call<ExerciseSuccessResponse> call, @NotNull Throwable t) {
                isLoading.setValue(false);
            }
        });
    }
}
