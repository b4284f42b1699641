/*
 * Receives the result of updating the workout named by workoutId, which is given at construction.
 * b hides the fragment's status animation, sends an edit_custom_workout event with workoutId and
 * the stored user id to the fragment's player and analytics objects, clears the video view model,
 * queues a refresh and navigates with a ScheduleDetailsToSuccessAction. d hides the same animation
 * and shows the error message in a toast.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workout.update.UpdateWorkoutSuccessResponse;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutDetailsFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.dao.RefreshBooleans;
import app.databinding.ResourceIds;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.RefresherViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class WorkoutUpdateCallback extends t.c.o.a {
    public final WorkoutDetailsFragment fragment;
    public final String workoutId;

    public WorkoutUpdateCallback(WorkoutDetailsFragment workoutDetailsFragment, String str) {
        this.fragment = workoutDetailsFragment;
        this.workoutId = str;
    }

    @Override
    public void b(Object obj) {
        // The argument is cast only for this check and is not read afterwards; an object of
        // another type throws ClassCastException.
        v.n.b.g.e((UpdateWorkoutSuccessResponse) obj, "t");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.findCachedView(ResourceIds.status);
        v.n.b.g.d(lottieAnimationView, "status");
        lottieAnimationView.setVisibility(8);
        // Unlike WorkoutCreateCallback, no workout preferences are removed after an edit, so the
        // stored title, duration and get-ready positions stay in place.
        if (STMPreference.instance == null) {
            if (STMPreference.prefs != null) {
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            } else {
                throw new PreferenceException("Sample Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
        }
        STMPreference userPreference = STMPreference.instance;
        String string = userPreference != null ? userPreference.getString("userUid", "") : null;
        try {
            JSONObject properties = new JSONObject();
            // org.json drops a null value, so a null workoutId or user id leaves that key out of
            // the properties.
            properties.put("editWorkout", this.workoutId);
            properties.put("userId", string);
            properties.put("environment", "prod");
            q.n.a.f.r_2 playerTrackerUtils = this.fragment.player;
            if (playerTrackerUtils != null && !playerTrackerUtils.l()) {
                playerTrackerUtils.p("edit_custom_workout", properties, false);
            }
        } catch (JSONException e) {
            // Rethrowing unchecked stops the method before the analytics event, the refresh and
            // the navigation run.
            throw new RuntimeException("Could not encode Edit CustomWorkout in JSON");
        }
        Bundle eventBundle = q.d.b.a.a.U("userId", string);
        eventBundle.putString("editWorkout", this.workoutId);
        FirebaseAnalytics firebaseAnalytics = this.fragment.analytics;
        // A null analytics field ends in a thrown exception after the status view was hidden and
        // the player step was done.
        if (firebaseAnalytics == null) {
            v.n.b.g.m("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.a("edit_custom_workout", eventBundle);
        WorkoutDetailsFragment.videoViewModelOf(this.fragment).clearVideos();
        RefreshBooleans refreshBooleans = new RefreshBooleans(0, true, 1);
        RefresherViewModel refresherViewModel = this.fragment.refresherViewModel;
        if (refresherViewModel == null) {
            v.n.b.g.m("refresherViewModel");
            throw null;
        }
        refresherViewModel.addRefresher(refreshBooleans);
        // The action is built with the successfully_updated message and the fixed title "Your
        // Workout", not the stored workout_title value.
        String message = this.fragment.a0(R.string.successfully_updated);
        ScheduleDetailsToSuccessAction scheduleDetailsToSuccessAction = new ScheduleDetailsToSuccessAction(message, "Your Workout", null);
        v.n.b.g.d(scheduleDetailsToSuccessAction, "WorkoutDetailsFragmentDi\u2026                        )");
        View view = this.fragment.M;
        v.n.b.g.c(view);
        NavigationHelper.findNavController(view).navigate(scheduleDetailsToSuccessAction);
    }

    @Override
    public void d(Throwable throwable) {
        v.n.b.g.e(throwable, "e");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.findCachedView(ResourceIds.status);
        v.n.b.g.d(lottieAnimationView, "status");
        lottieAnimationView.setVisibility(8);
        // String.valueOf turns a null exception message into the text "null" instead of failing.
        Toast.makeText(this.fragment.F(), String.valueOf(throwable.getMessage()), 0).show();
    }
}
