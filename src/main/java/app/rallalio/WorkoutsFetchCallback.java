/*
 * Retrofit callback that loads workouts into the workouts screen. Every outcome stops the
 * swipe-refresh spinner and hides the status view. An empty result shows the empty-state view and
 * gives the adapter an empty list. A non-empty result hides that view, clears the refresher data,
 * saves each workout through the workout view model and hands the list to the adapter.
 */
package app.rallalio;

import ai.supersub.training.app.data.models.workout.GetWorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.Workout;
import ai.supersub.training.app.ui.fragments.WorkoutsFragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapters.WorkoutAdapter;
import app.viewmodels.RefresherViewModel;
import app.viewmodels.WorkoutViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WorkoutsFetchCallback implements Callback<GetWorkoutSuccessResponse> {


    public final WorkoutsFragment fragment;

    public WorkoutsFetchCallback(WorkoutsFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<GetWorkoutSuccessResponse> call, Response<GetWorkoutSuccessResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        SwipeRefreshLayout swipeRefresh = fragment.swipeRefresh;
        if (swipeRefresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
            throw null;
        }
        swipeRefresh.setRefreshing(false);
        WorkoutsFragment.getStatus(fragment).setVisibility(View.GONE);
        // No status code is checked here; Retrofit gives a null body for an unsuccessful status,
        // which then takes the empty path.
        GetWorkoutSuccessResponse body = response.body();
        // A missing body or a null workout list is treated as an empty list, so the empty state
        // is shown.
        List<Workout> workouts = body != null ? body.getWorkouts() : null;
        if (workouts == null) {
            workouts = new ArrayList<>();
        }

        Boolean isEmpty = workouts != null ? workouts.isEmpty() : null;
        // The list is non-null by this point, so this check always passes.
        Intrinsics.checkNotNull(isEmpty);

        if (isEmpty) {
            ViewGroup layoutNoWorkout = fragment.noWorkoutLayout;
            if (layoutNoWorkout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutNoWorkout");
                throw null;
            }
            layoutNoWorkout.setVisibility(View.VISIBLE);

            WorkoutAdapter adapter = WorkoutsFragment.getAdapter(fragment);
            // The adapter's list is replaced in the empty case too, so rows from an earlier load
            // disappear.
            adapter.workouts = TypeIntrinsics.asMutableList(workouts);
            adapter.notifyDataSetChanged();

        } else {
            ViewGroup layoutNoWorkout = fragment.noWorkoutLayout;
            if (layoutNoWorkout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutNoWorkout");
                throw null;
            }
            layoutNoWorkout.setVisibility(View.GONE);

            RefresherViewModel refresherViewModel = fragment.refresherViewModel;
            if (refresherViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("refresherViewModel");
                throw null;
            }
            // ClearRefresherTask runs against the exercise DAO, not the workout DAO, and is
            // started before the inserts.
            refresherViewModel.new ClearRefresherTask(refresherViewModel.database.exerciseDao()).execute(new Void[0]);

            // One InsertWorkoutTask is created and executed per workout, each with a one-element
            // array, so ten workouts start ten tasks.
            for (Workout workout : workouts) {
                WorkoutViewModel workoutViewModel = fragment.workoutViewModel;
                if (workoutViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workoutViewModel");
                    throw null;
                }
                workoutViewModel.new InsertWorkoutTask(workoutViewModel.database.workoutDao()).execute(new Workout[]{workout});
            }


            WorkoutAdapter adapter = WorkoutsFragment.getAdapter(fragment);
            // The adapter's list is replaced by the fetched list and all rows are redrawn.
            adapter.workouts = TypeIntrinsics.asMutableList(workouts);
            adapter.notifyDataSetChanged();

            WorkoutsFragment.getAdapter(fragment).notifyDataSetChanged();
        }

    }

    @Override
    public void onFailure(Call<GetWorkoutSuccessResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        SwipeRefreshLayout swipeRefresh = fragment.swipeRefresh;
        if (swipeRefresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
            throw null;
        }
        // A failure only stops the spinner and hides the status view; the adapter keeps its
        // current rows and the empty-state view is left unchanged.
        swipeRefresh.setRefreshing(false);
        WorkoutsFragment.getStatus(fragment).setVisibility(View.GONE);
    }
}
