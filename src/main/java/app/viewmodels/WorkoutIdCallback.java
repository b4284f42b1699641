/*
 * Retrofit callback for a workout-id request: the WorkoutId reaches the VideoViewModel's workoutId
 * only when both the body and its workout are non-null.
 */
package app.viewmodels;

import ai.supersub.training.app.data.models.workout.GetWorkOutIdSuccessResponse;
import ai.supersub.training.app.data.models.workout.WorkoutId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WorkoutIdCallback implements Callback<GetWorkOutIdSuccessResponse> {
    public final VideoViewModel viewModel;

    public WorkoutIdCallback(VideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<GetWorkOutIdSuccessResponse> call, Response<GetWorkOutIdSuccessResponse> response) {
        GetWorkOutIdSuccessResponse body = response.body();
        // Retrofit gives a null body for non-2xx responses, so HTTP errors also end here with no
        // effect.
        if (body != null) {
            WorkoutId workout = body.getWorkout();
            if (workout != null) {
                this.viewModel.workoutId.i(workout);
            }
        }
    }

    /**
     * Failures leave the view model untouched.
     */
    @Override
    public void onFailure(Call<GetWorkOutIdSuccessResponse> call, Throwable t) {
    }
}
