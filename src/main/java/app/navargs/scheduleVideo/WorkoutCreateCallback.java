/*
 * Handles the outcome of a create-workout request made for WorkoutDetailsFragment. When
 * response.a.i_2 is not 200, a shows an error toast and finishes the Activity. Otherwise it sends
 * a create_custom_workout event to the fragment's player and analytics objects, queues a refresh
 * in RefresherViewModel, clears the video view model, removes four stored workout preferences and
 * navigates to the success destination with the stored title. b only shows the error text in a
 * toast. Every step reads fields of the fragment passed to the constructor, so a null analytics or
 * refresherViewModel field aborts the create path partway.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workout.WorkoutSuccessResponse;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutDetailsFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.dao.RefreshBooleans;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.RefresherViewModel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import z.c0;

public final class WorkoutCreateCallback implements z.f<WorkoutSuccessResponse> {
    public final WorkoutDetailsFragment fragment;

    @Override
    public void a(z.d_2<WorkoutSuccessResponse> call, c0<WorkoutSuccessResponse> response) {
        v.n.b.g.e(call, "call");
        v.n.b.g.e(response, "response");
        String str = null;
        // Only exactly 200 reaches the logging, clearing and navigation steps. On this path the
        // Activity is finished only when the fragment still has one.
        if (response.a.i_2 != 200) {
            Toast.makeText(this.fragment.F(), this.fragment.a0(R.string.something_wrong), 0).show();
            Activity activity = this.fragment.F();
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        // This lazy singleton check is repeated before each preference access below. If prefs was
        // never set, PreferenceException stops the method at that point, after any earlier steps
        // have already run.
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
            // org.json drops a key put with a null value, so a null body or user id leaves that
            // property out rather than storing null.
            JSONObject properties = new JSONObject();
            properties.put("environment", "prod");
            WorkoutSuccessResponse workoutSuccessResponse = response.b;
            properties.put("createWorkout", workoutSuccessResponse != null ? workoutSuccessResponse.getWorkoutId() : null);
            properties.put("userId", string);
            q.n.a.f.r_2 playerTrackerUtils = this.fragment.player;
            if (playerTrackerUtils != null && !playerTrackerUtils.l()) {
                playerTrackerUtils.p("create_custom_workout", properties, false);
            }
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, which stops the method before the analytics
            // Bundle, the refresh and the navigation.
            throw new RuntimeException("Could not encode Create CustomWorkout in JSON");
        }
        // The Bundle carries the same userId and createWorkout values as the JSON properties, so
        // both events describe the same workout.
        Bundle eventBundle = q.d.b.a.a.U("userId", string);
        WorkoutSuccessResponse workoutSuccessResponse2 = response.b;
        if (workoutSuccessResponse2 != null) {
            str = workoutSuccessResponse2.getWorkoutId();
        }
        eventBundle.putString("createWorkout", str);
        FirebaseAnalytics firebaseAnalytics = this.fragment.analytics;
        // By the time this throw is reached, the player step has already been done while nothing
        // else was changed.
        if (firebaseAnalytics == null) {
            v.n.b.g.m("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.a("create_custom_workout", eventBundle);
        // A new RefreshBooleans(0, true, 1) is added on each successful create, after both
        // analytics events.
        RefreshBooleans refreshBooleans = new RefreshBooleans(0, true, 1);
        RefresherViewModel refresherViewModel = this.fragment.refresherViewModel;
        if (refresherViewModel == null) {
            v.n.b.g.m("refresherViewModel");
            throw null;
        }
        refresherViewModel.addRefresher(refreshBooleans);
        // Clearing happens only after analytics and the refresh succeed, so an exception above
        // leaves the fragment's videos in place.
        WorkoutDetailsFragment.videoViewModelOf(this.fragment).clearVideos();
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
        STMPreference titlePreference = STMPreference.instance;
        // The title is read before "workout_title" is removed below, so the removal cannot affect
        // the title passed on. String.valueOf later turns a null result into the text "null".
        String string2 = titlePreference != null ? titlePreference.getString("workout_title", "Your WorkOut") : null;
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
        STMPreference sTMPreference = STMPreference.instance;
        // The removals include "workout_duration" and "workout_getready_frequency", the positions
        // that DurationSelectedListener and ReadyFrequencySelectedListener save. Those selections
        // are therefore gone once a workout is created.
        if (sTMPreference != null) {
            sTMPreference.remove("workout_title");
        }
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
        STMPreference sTMPreference2 = STMPreference.instance;
        if (sTMPreference2 != null) {
            sTMPreference2.remove("workout_frequency");
        }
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
        STMPreference sTMPreference3 = STMPreference.instance;
        if (sTMPreference3 != null) {
            sTMPreference3.remove("workout_duration");
        }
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
        STMPreference sTMPreference4 = STMPreference.instance;
        if (sTMPreference4 != null) {
            sTMPreference4.remove("workout_getready_frequency");
        }
        // A null message throws IllegalArgumentException before navigating. The title can never be
        // null, because String.valueOf produced it.
        String message = this.fragment.a0(R.string.successfully_created);
        String title = String.valueOf(string2);
        HashMap hashMap = new HashMap();
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("message", message);
        hashMap.put("title", title);
        // The NavController is found from the fragment's M view, and the action id
        // R.id.action_scheduleDetailsFragment_to_successFragment receives the message and title
        // Bundle.
        View view = this.fragment.M;
        v.n.b.g.c(view);
        NavController navController = NavigationHelper.findNavController(view);
        Bundle bundle = new Bundle();
        if (hashMap.containsKey("message")) {
            bundle.putString("message", (String) hashMap.get("message"));
        }
        if (hashMap.containsKey("title")) {
            bundle.putString("title", (String) hashMap.get("title"));
        }
        navController.navigate(R.id.action_scheduleDetailsFragment_to_successFragment, bundle);
    }

    public WorkoutCreateCallback(WorkoutDetailsFragment workoutDetailsFragment) {
        this.fragment = workoutDetailsFragment;
    }

    @Override
    public void b(z.d_2<WorkoutSuccessResponse> call, Throwable throwable) {
        // The toast shows throwable.toString(), class name included. Unlike a non-200 response,
        // the Activity stays open and no preferences are removed.
        v.n.b.g.e(call, "call");
        v.n.b.g.e(throwable, "t");
        Toast.makeText(this.fragment.F(), throwable.toString(), 0).show();
    }
}
