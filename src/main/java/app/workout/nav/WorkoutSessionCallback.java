/*
 * Completes the start of a workout session requested from a PreviewFragment through a Retrofit
 * call. Every response or failure first restores the progress bar and start button. A body with
 * status 200 then resets the shared STMPreference session counters and navigates, while a body
 * with any other status shows an error toast and closes the activity. The fragment's warmUpEnabled
 * flag chooses between the warm-up screen and the drill-list screen, and only the drill-list path
 * logs a start_custom_workout analytics event first.
 */
package app.workout.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.activesuperworkout.Warmup;
import ai.supersub.training.app.data.models.workoutsession.workoutSessionSuccessResponse;
import ai.supersub.training.app.ui.fragments.workoutexecution.PreviewFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ai.supersub.training.app.util.SafeArgsHelper;

/**
 * Handles the response of starting a workout session and navigates to the warm-up or the drill list.
 */
public final class WorkoutSessionCallback implements Callback<workoutSessionSuccessResponse> {

    /**
     * The fragment supplies the views, flags, analytics handles and argument accessors read by
     * both callbacks.
     */
    public final PreviewFragment fragment;

    /**
     * Retrofit calls this for any HTTP response, including error statuses.
     */
    @Override
    public void onResponse(Call<workoutSessionSuccessResponse> call, Response<workoutSessionSuccessResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Restoring the UI before inspecting the body means the button is re-enabled even when
        // nothing else follows.
        fragment.getProgressBar().setVisibility(View.GONE);
        fragment.getButtonStartWorkout().setEnabled(true);
        workoutSessionSuccessResponse body = response.body();
        // Retrofit gives a null body for non-2xx statuses, so those responses stop here with only
        // the UI restored above.
        if (body != null) {
            // A body can still arrive with another 2xx status, such as 201, which lands in this
            // error path rather than starting the session.
            if (response.raw().code() != 200) {
                Toast.makeText(fragment.getActivity(),
                        fragment.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                // The activity is closed only while the fragment is attached; getActivity returns
                // null otherwise.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else if (fragment.warmUpEnabled) {
                // warmUpEnabled is read when the response arrives. This double-checked lazy
                // creation of the shared STMPreference is repeated before each access below, and
                // it throws PreferenceException when neither an instance nor STMPreference.context
                // exists.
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
                STMPreference sessionPrefs = STMPreference.instance;
                if (sessionPrefs != null) {
                    // Each session starts from fresh counters: the new session id is saved, and
                    // the drill position, warm-up position and warm-up size are all reset to 0.
                    sessionPrefs.putString("sessionId", body.getWorkoutSessionId());
                }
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
                STMPreference drillPrefs = STMPreference.instance;
                if (drillPrefs != null) {
                    drillPrefs.putInt("drillposition", 0);
                }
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
                STMPreference warmupPositionPrefs = STMPreference.instance;
                if (warmupPositionPrefs != null) {
                    warmupPositionPrefs.putInt("warmupposition", 0);
                }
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
                STMPreference warmupSizePrefs = STMPreference.instance;
                if (warmupSizePrefs != null) {
                    warmupSizePrefs.putInt("warmupsize", 0);
                }
                // workoutType is read only after the counters are saved, so a null type throws
                // with the preferences already reset and no navigation done.
                String workoutType = PreviewFragment.getWorkoutType(fragment);
                // The warm-up list passed on is always a new empty array; nothing from the
                // response body fills it.
                Warmup[] warmups = new Warmup[0];
                HashMap map = new HashMap<>();
                if (workoutType == null) {
                    throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
                }
                map.put("workoutType", workoutType);
                map.put("warmUpList", warmups);

                View view = fragment.getView();
                if (view != null) {
                    NavController controller = NavigationHelper.findNavController(view);
                    Bundle bundle = new Bundle();
                    // Both keys were just put into the map, so each containsKey test holds and
                    // both values reach the bundle.
                    if (map.containsKey("workoutType")) {
                        bundle.putString("workoutType", (String) map.get("workoutType"));
                    }
                    if (map.containsKey("warmUpList")) {
                        bundle.putParcelableArray("warmUpList", (Warmup[]) map.get("warmUpList"));
                    }
                    // Navigation happens only while the fragment has a view; a detached fragment
                    // keeps the saved counters but stays on this screen.
                    controller.navigate(R.id.action_previewFragment_to_warmUpFragment, bundle);
                }
            } else {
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
                STMPreference userPrefs = STMPreference.instance;
                String userId;
                if (userPrefs != null) {
                    // userUid falls back to the given default when absent; the check below only
                    // rejects a null result.
                    userId = userPrefs.getString("userUid", "");
                } else {
                    userId = null;
                }
                Intrinsics.checkNotNull(userId);

                // Analytics runs before any preference write here, so a JSON failure or a missing
                // firebaseAnalytics throws with the session id and counters left untouched.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("environment", "prod");
                    // customWorkoutId comes from the fragment's workoutId argument accessor, which
                    // is called again for the Firebase bundle.
                    properties.put("customWorkoutId", PreviewFragment.getWorkoutId(fragment));
                    properties.put("userId", userId);
                    r_2 analytics = fragment.analytics;
                    // The JSON event is sent only when the analytics field is non-null and its l()
                    // call returns false.
                    if (analytics != null && !analytics.l()) {
                        analytics.p("start_custom_workout", properties, false);
                    }
                } catch (JSONException e) {
                    // Rethrown unchecked, which aborts the rest of the response handling,
                    // including navigation.
                    throw new RuntimeException("Could not encode Start CustomWorkout in JSON");
                }

                // The Firebase copy of the event is built from userId and customWorkoutId and
                // carries no environment property.
                Bundle params = SafeArgsHelper.bundleOf("userId", userId);
                params.putString("customWorkoutId", PreviewFragment.getWorkoutId(fragment));
                FirebaseAnalytics firebaseAnalytics = fragment.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    // A null firebaseAnalytics throws here, so the field has to be initialized
                    // before a response arrives.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                }
                firebaseAnalytics.logEvent("start_custom_workout", params);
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
                // Same session reset as the warm-up path: the new session id is saved, then drill
                // position, warm-up position and warm-up size are set to 0.
                STMPreference sessionPrefs = STMPreference.instance;
                if (sessionPrefs != null) {
                    sessionPrefs.putString("sessionId", body.getWorkoutSessionId());
                }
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
                STMPreference drillPrefs = STMPreference.instance;
                if (drillPrefs != null) {
                    drillPrefs.putInt("drillposition", 0);
                }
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
                STMPreference warmupPositionPrefs = STMPreference.instance;
                if (warmupPositionPrefs != null) {
                    warmupPositionPrefs.putInt("warmupposition", 0);
                }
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
                STMPreference warmupSizePrefs = STMPreference.instance;
                if (warmupSizePrefs != null) {
                    warmupSizePrefs.putInt("warmupsize", 0);
                }
                // As in the warm-up path, a null workoutType throws only after the preferences
                // have been written.
                String workoutType = PreviewFragment.getWorkoutType(fragment);
                HashMap map = new HashMap<>();
                if (workoutType == null) {
                    throw new IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.");
                }
                map.put("workoutType", workoutType);

                // Without a view, the logged events and the preference resets still stand, but the
                // screen does not change.
                View view = fragment.getView();
                if (view != null) {
                    NavController controller = NavigationHelper.findNavController(view);
                    Bundle bundle = new Bundle();
                    // The key was just put, so the check always passes; no warm-up list is sent to
                    // the drill-list screen.
                    if (map.containsKey("workoutType")) {
                        bundle.putString("workoutType", (String) map.get("workoutType"));
                    }
                    controller.navigate(R.id.action_previewFragment_to_startDrillListFragment, bundle);
                }
            }
        }

    }

    /**
     * Retrofit calls this when no response arrives, such as on a network error; only the UI is
     * restored, leaving the start button enabled for another attempt.
     */
    @Override
    public void onFailure(Call<workoutSessionSuccessResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        fragment.getProgressBar().setVisibility(View.GONE);
        fragment.getButtonStartWorkout().setEnabled(true);
    }

    public WorkoutSessionCallback(PreviewFragment fragment) {
        this.fragment = fragment;
    }
}
