/*
 * Advances a workoutDrillFragment once a drill update returns. It hides the fragment's progress
 * image, then compares drillSize with drillPosition to pick the next screen. On a match it reads
 * the saved workout name and moves to the completed screen with that name and the session id.
 * Otherwise it stores the next drill position in STMPreference and returns to the drill list with
 * the session id. The error path only hides the progress image.
 */
package app.workout.nav;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.ui.fragments.workoutexecution.workoutDrillFragment;

import android.view.View;
import android.widget.ImageView;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of a drill update and navigates to the next drill or the completed screen.
 */
public final class WorkoutDrillSubscriber extends t.c.o.a {

    public final workoutDrillFragment fragment;


    @Override
    public void b(Object o) {
        UpdateSuccessResponse response = (UpdateSuccessResponse) o;
        Intrinsics.checkNotNullParameter(response, "t");
        ImageView status = fragment.progressView;
        // progressView is expected to be set before any result arrives; a null field throws
        // instead of being skipped.
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
        }

        status.setVisibility(View.GONE);
        // areEqual is a null-safe equals, so both values null also counts as the last drill, while
        // a null position against a non-null size takes the else branch.
        if (Intrinsics.areEqual(fragment.drillSize, fragment.drillPosition)) {
            // Lazily creates the shared STMPreference with double-checked locking; it throws
            // PreferenceException when neither an instance nor STMPreference.context exists.
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Example Coaching Suite Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference preferences = STMPreference.instance;
            String workoutName;
            if (preferences != null) {
                // Falls back to the name My Workout when no workout_name was saved.
                workoutName = preferences.getString("workout_name", "My Workout");
            } else {
                workoutName = null;
            }
            Intrinsics.checkNotNull(workoutName);
            String sessionId = fragment.sessionId;
            // sessionId must already be set on the fragment; null throws here before any
            // navigation.
            Intrinsics.checkNotNull(sessionId);
            ActionWorkoutDrillFragmentToWorkoutCompletedFragment completedAction = new ActionWorkoutDrillFragmentToWorkoutCompletedFragment(workoutName, sessionId);
            Intrinsics.checkNotNullExpressionValue(completedAction, "workoutDrillFragmentDire\u2026                        )");
            View view = fragment.getView();
            // With no view attached the result is dropped and no screen change occurs.
            if (view != null) {
                NavigationHelper.findNavController(view).navigate(completedAction);
            }
        } else {

            Integer drillPosition = fragment.drillPosition;
            // Example: drillPosition 2 with drillSize 5 stores 3 under drillposition; a null
            // position skips the write, but the drill-list navigation below still runs.
            if (drillPosition != null) {
                int position = drillPosition + 1;
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Example Coaching Suite Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference preferences = STMPreference.instance;
                if (preferences != null) {
                    preferences.putInt("drillposition", position);
                }
            }

            String sessionId = fragment.sessionId;
            Intrinsics.checkNotNull(sessionId);
            ActionWorkoutDrillFragmentToStartDrillListFragment drillListAction = new ActionWorkoutDrillFragmentToStartDrillListFragment(sessionId);
            Intrinsics.checkNotNullExpressionValue(drillListAction, "workoutDrillFragmentDire\u2026                        )");
            View view = fragment.getView();
            if (view != null) {
                NavigationHelper.findNavController(view).navigate(drillListAction);
            }
        }

    }

    @Override
    public void d(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ImageView status = fragment.progressView;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
        }

        status.setVisibility(View.GONE);
    }


    public WorkoutDrillSubscriber(workoutDrillFragment fragment) {
        this.fragment = fragment;
    }
}
