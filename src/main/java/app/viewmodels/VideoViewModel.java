/*
 * Serves two kinds of LiveData from one view model. fetchExercises sends an exercise query through
 * the api client and posts the answer to exerciseResponse, with isLoading true in between.
 * selectedVideos relays whatever videoIdDao.loadVideos() emits. Table writes never run on the
 * caller's thread; they queue on one background thread in the order they were asked for. The
 * player field is held here and let go through releasePlayer.
 */
package app.viewmodels;

import ai.supersub.training.app.data.dao.SupersubDatabase;
import ai.supersub.training.app.data.models.excercisedata.ExerciseSuccessResponse;
import ai.supersub.training.app.data.models.workout.WorkoutId;
import app.data.dao.VideoIdDao;
import app.data.dao.VideoIdListItem;
import app.network.api.TrainingApi;
import app.network.api.ViewModelFactory;
import app.prefs.STMPreference;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a category's exercises, grouped by section, for the feed screens; the loading flag is
 * set while the request runs. For custom workouts it also keeps the videos picked for the workout
 * being made or edited (the video_id_data table) and the workout loaded for editing.
 */
public final class VideoViewModel extends BaseViewModel {
    public final TrainingApi apiService;
    /**
     * Within this class only the request callback sets it, and screens read it through
     * getExerciseResponse.
     */
    public final MutableLiveData<ExerciseSuccessResponse> exerciseResponse = new MutableLiveData<>();
    /**
     * Has no value until the first fetchExercises, then is true from the call until its answer or
     * failure arrives.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final VideoIdDao videoIdDao;
    /** The picked videos (empty until the table is first read). */
    public final LiveData<List<VideoIdListItem>> selectedVideos;
    /** The workout fetched by id for editing (set by WorkoutIdCallback). */
    public final p.p.p_2<WorkoutId> workoutId = new p.p.p_2<>();
    public final String authToken;
    public final String authStrategy;
    public final String language;
    /** A preview player, if one was made; released when the edit screen goes away. */
    public SimpleExoPlayer player;
    /** Room refuses writes on the main thread, so they run here one after another. */
    private final Executor writer = Executors.newSingleThreadExecutor();

    public VideoViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.apiService = (TrainingApi) (new ViewModelFactory(application)).create(TrainingApi.class);
        this.videoIdDao = SupersubDatabase.getInstance(application).sessionDao();
        // Starts as "none picked" so a screen never waits on the first read of the table.
        MediatorLiveData<List<VideoIdListItem>> picked = new MediatorLiveData<>();
        picked.setValue(new ArrayList<>());
        // Each list the dao emits replaces the starting empty list, and later emissions keep
        // replacing it.
        picked.addSource(videoIdDao.loadVideos(), picked::setValue);
        this.selectedVideos = picked;
        STMPreference preferences = STMPreference.getInstance();
        this.authToken = "Bearer " + (preferences != null ? preferences.getString("userAuthToken", "") : null);
        this.authStrategy = preferences != null ? preferences.getString("auth_strategy", "supersub") : null;
        this.language = preferences != null ? preferences.getString("SelectedLanguage", "en") : null;
    }

    public final void insert(@NotNull VideoIdListItem video) {
        // Returns at once; the insert runs later on the writer thread, so a read straight after
        // may not see it yet.
        writer.execute(() -> videoIdDao.insert(video));
    }

    public final void removeVideo(@NotNull VideoIdListItem video) {
        writer.execute(() -> videoIdDao.delete(video));
    }

    public final void clearVideos() {
        // Queued behind earlier inserts and deletes, so it also removes videos inserted just
        // before it.
        writer.execute(videoIdDao::deleteAllVideos);
    }

    public final void releasePlayer() {
        if (player != null) {
            // Setting null after release makes a second call do nothing.
            player.release();
            player = null;
        }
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
        // Preferences are read again on each call, so a token stored after this view model was
        // made is the one sent.
        String authToken = "Bearer " + (preferences != null ? preferences.getString("userAuthToken", "") : null);
        String authStrategy = preferences != null ? preferences.getString("auth_strategy", "supersub") : null;
        String language = preferences != null ? preferences.getString("SelectedLanguage", "en") : null;
        // setValue must run on the main thread, so fetchExercises must be called from it.
        isLoading.setValue(true);
        // On Android, Retrofit's enqueue runs the request off the main thread and calls back on
        // the main thread, which the setValue calls below need.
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
                // A failed request leaves exerciseResponse as it was, so observers keep the last
                // list.
                isLoading.setValue(false);
            }
        });
    }
}
