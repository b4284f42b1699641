/*
 * Handles the result of deleting a workout on the workouts screen. Method b first hides the status
 * view. It then records a delete_custom_workout event through both the fragment's subscriptions
 * object and Firebase Analytics, and shows the server's message in a Snackbar. Next it removes the
 * workout at the fragment's savedCount from the local database and from the adapter. Finally it
 * calls WorkoutsFragment.required with the details stored at construction. Method d only hides the
 * status view.
 */
package app.rallalio;

import ai.supersub.training.app.data.models.DeleteSuccessResponse;
import ai.supersub.training.app.data.models.workout.Workout;
import ai.supersub.training.app.ui.fragments.WorkoutsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.adapters.WorkoutAdapter;
import app.network.api.TrainingApi;
import app.viewmodels.WorkoutViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import t.c.o.a;

public final class DeleteWorkoutObserver extends a {
    public final TrainingApi progressRepository;
    public final String workoutId;
    public final String userId;
    public final String workoutName;
    public final String workoutType;
    public final String workoutTag;

    public final WorkoutsFragment fragment;

    public DeleteWorkoutObserver(WorkoutsFragment fragment, String workoutId, String userId, TrainingApi progressRepository, String workoutName, String workoutType, String workoutTag) {
        super();

        this.fragment = fragment;
        this.workoutId = workoutId;
        this.userId = userId;
        this.progressRepository = progressRepository;
        this.workoutName = workoutName;
        this.workoutType = workoutType;
        this.workoutTag = workoutTag;
    }

    @Override
    public void b(Object response2) {
        // The incoming object is cast to DeleteSuccessResponse, so any other type throws
        // ClassCastException before any work is done.
        DeleteSuccessResponse response = (DeleteSuccessResponse) response2;
        Intrinsics.checkNotNullParameter(response, "response");

        WorkoutsFragment.getStatus(fragment).setVisibility(View.GONE);

        // Log event delete_custom_workout
        JSONObject eventJsonBody;


        try {
            eventJsonBody = new JSONObject();
            eventJsonBody.put("deleteWorkout", workoutId);
            eventJsonBody.put("userId", userId);
            eventJsonBody.put("environment", "prod");
            r_2 tracker = fragment.subscriptions;
            // The JSON event is passed on only when the fragment has a tracker and its l() check
            // returns false.
            if (tracker != null && !tracker.l()) {
                tracker.p("delete_custom_workout", eventJsonBody, false);
            }
        } catch (JSONException e) {
            // A JSONException stops the method here, so the Firebase event, message, local delete
            // and list update never happen.
            throw new RuntimeException("Could not encode Delete CustomWorkout in JSON");
        }

        Bundle params = new Bundle();
        params.putString("userId", userId);
        params.putString("deleteWorkout", workoutId);

        FirebaseAnalytics firebaseAnalytics = fragment.analytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        firebaseAnalytics.logEvent("delete_custom_workout", params);

        ConstraintLayout containerScorll = fragment.containerLayout;
        if (containerScorll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerScorll");
            throw null;
        }


        Snackbar
                .make(containerScorll, response.getMessage(), Snackbar.LENGTH_LONG)
                .show();
        WorkoutViewModel workoutViewModel = fragment.workoutViewModel;
        if (workoutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workoutViewModel");
            throw null;
        }

        WorkoutAdapter adapter = WorkoutsFragment.getAdapter(fragment);
        int savedCount = fragment.savedCount;
        // The workout is taken from the adapter at savedCount before the list entry at that same
        // index is removed below, so both steps act on one position.
        Workout workout = adapter.getWorkout(savedCount);
        workoutViewModel.new DeleteWorkoutTask(workoutViewModel.database.workoutDao()).execute(new Workout[]{workout});

        WorkoutAdapter currentAdapter = WorkoutsFragment.getAdapter(fragment);
        int position = fragment.savedCount;
        // savedCount must be a valid index of the adapter list; List.remove(int) throws
        // IndexOutOfBoundsException otherwise.
        currentAdapter.workouts.remove(position);
        currentAdapter.notifyDataSetChanged();

        // A null workoutTag throws here, after the local delete and list update have already been
        // done.
        Intrinsics.checkNotNull(workoutTag);
        WorkoutsFragment.required(fragment, userId, progressRepository, workoutName, workoutType, workoutTag);
    }

    @Override
    public void d(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // This path only hides the status view; no message is shown and the list is left as it
        // was.
        WorkoutsFragment.getStatus(fragment).setVisibility(View.GONE);
    }

}
