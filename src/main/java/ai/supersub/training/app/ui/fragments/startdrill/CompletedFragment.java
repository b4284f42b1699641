/*
 * Runs the screen shown after a drill ends. r0 inflates the layout, creates the two analytics
 * clients and binds every view field. I0 reads the drill arguments and the stored user values,
 * logs a "complete_drill" event to both analytics clients, and asks the API for the activity's
 * rewards through a RewardsCallback. The Continue listener clears two workout preference keys and
 * finishes the activity. updateStreaks sends a streak update from outside the fragment. The view
 * and analytics fields are null until r0 has run, so I0, updateStreaks and the getters must be
 * called only after r0.
 */
package ai.supersub.training.app.ui.fragments.startdrill;

import ai.supersub.training.app.R;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.network.api.TrainingApi;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.userstreaks.UpdateUserStreaks;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.drill.callbacks.CompletedFragmentArgs;
import app.drill.callbacks.CompletedUpdateCallback;
import app.drill.callbacks.RewardsCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import p.m.d.m;

import q.n.a.f.r_2;

import retrofit2.Call;

/**
 * Shown when a drill is completed: records the completion, requests the earned rewards
 * and closes the activity on continue.
 */
public final class CompletedFragment extends m {
    /**
     * Filled from the argument bundle in I0. It keeps "" when no bundle is present, so the rewards
     * request and both analytics events then carry an empty activityId.
     */
    public String activityId = "";
    /**
     * Read from the same argument bundle as activityId, with the same "" default.
     */
    public String title = "";
    /**
     * This and the other view fields stay null until r0 binds them. Code that reads them through a
     * null check throws UninitializedPropertyAccessException instead of a NullPointerException.
     */
    public Button submitButton;
    public LottieAnimationView statusAnimation;
    public ConstraintLayout layoutContainer;
    public TextView tvWorkoutName;
    public TextView tvLevel;
    public TextView tvGained;
    public TextView tvEarnedCoins;
    public TextView earnedCoinsView;
    public TextRoundCornerProgressBar roundProgressBar;

    public ConstraintLayout layoutBottom;
    /**
     * Set in r0. I0 skips the logging call when this is still null, unlike firebaseAnalytics,
     * which throws when unset.
     */
    public r_2 eventLogger;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Copied from the "user_supercoins" preference in I0. A missing key gives 0.
     */
    public int superCoins;
    public int pendingCount;

    // Shows the status animation and sends the user's streak update.
    public static final void updateStreaks(CompletedFragment fragment, TrainingApi trainingApi, String header,
            String authStrategy, String userId, UpdateUserStreaks streaks) {
        LottieAnimationView lottieAnimationView = fragment.statusAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("status");
            throw null;
        }
        trainingApi.updateUserStreaks(header, authStrategy, userId, streaks).k(new CompletedUpdateCallback(fragment));
    }

    /**
     * Sets up the completed screen once its views exist. Order matters here: arguments, then
     * hiding both containers, then preference reads, then analytics, then the rewards request,
     * then the Continue listener.
     */
    @Override
    public void I0(View view, Bundle savedInstanceState) {
        Class<STMPreference> preferenceClass = STMPreference.class;
        Intrinsics.checkNotNullParameter(view, "view");
        // When m_2 is null, both argument reads are skipped and the "" defaults stay.
        Bundle arguments = this.m_2;
        if (arguments != null) {
            CompletedFragmentArgs completedFragmentArgs = CompletedFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(completedFragmentArgs, "CompletedFragmentArgs.fromBundle(it)");
            this.activityId = completedFragmentArgs.getActivityId();
            CompletedFragmentArgs completedFragmentArgs2 = CompletedFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(completedFragmentArgs2, "CompletedFragmentArgs.fromBundle(it)");
            this.title = completedFragmentArgs2.getTitle();
        }

        // Both containers start hidden here. Nothing in this method makes them visible again.
        ConstraintLayout constraintLayout = this.layoutContainer;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutContainer");
            throw null;
        }
        ConstraintLayout constraintLayout2 = this.layoutBottom;
        if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottom");
            throw null;
        }

        // Lazily creates the preference singleton. Without STMPreference.context it throws
        // PreferenceException. The second null check inside the class lock stops two threads from
        // each creating an instance. The same block is repeated before each later read of
        // STMPreference.instance.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preferences = STMPreference.instance;
        // A missing "userUid" key yields "". checkNotNull then fails only if the instance itself
        // was null.
        String userId = preferences != null ? preferences.getString("userUid", "") : null;

        Intrinsics.checkNotNull(userId);
        Activity currentActivity = F();
        Context applicationContext;
        // trainingApi is null when there is no activity or no application context. In that case
        // the rewards request below is skipped without an error.
        TrainingApi trainingApi = currentActivity != null
                && (applicationContext = currentActivity.getApplicationContext()) != null
                ? (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class)
                : null;

        StringBuilder sb = q.d.b.a.a.A("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreferences = STMPreference.instance;
        // Appends the stored "userAuthToken", or "" when it is unset. The header then ends right
        // after the prefix built into sb.
        sb.append(tokenPreferences != null ? tokenPreferences.getString("userAuthToken", "") : null);
        String header = sb.toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference coinPreferences = STMPreference.instance;
        // The getInt result is boxed and then unboxed into superCoins. checkNotNull fails only on
        // a null instance.
        Integer coins = coinPreferences != null ? coinPreferences.getInt("user_supercoins", 0) : null;
        Intrinsics.checkNotNull(coins);
        this.superCoins = coins;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreferences = STMPreference.instance;
        // When "auth_strategy" is unset, the fixed default literal is sent to the API instead.
        String authStrategy = strategyPreferences != null
                ? strategyPreferences.getString("auth_strategy", "supersub")
                : null;

        // The payload holds userId, a constant environment and activityId. It is logged only when
        // eventLogger is set and its l() returns false. A JSONException becomes a RuntimeException
        // that drops the original cause.
        try {
            JSONObject obj = new JSONObject();
            obj.put("userId", userId);
            obj.put("environment", "prod");
            obj.put("activityId", this.activityId);
            r_2 eventLogger1 = this.eventLogger;
            if (eventLogger1 != null && !eventLogger1.l()) {
                eventLogger1.p("complete_drill", obj, false);
            }
        } catch (JSONException e2) {
            throw new RuntimeException("Could not encode Completed drill in JSON");
        }
        // The Firebase event uses the same name as the payload above but carries only userId and
        // activityId. A missing firebaseAnalytics throws rather than being skipped.
        Bundle bundle = q.d.b.a.a.U("userId", userId);
        bundle.putString("activityId", this.activityId);
        FirebaseAnalytics firebaseAnalytics1 = this.firebaseAnalytics;
        if (firebaseAnalytics1 != null) {
            firebaseAnalytics1.logEvent("complete_drill", bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }

        // The button starts disabled while the animation shows. Its listener is still attached
        // below, so a click takes effect only once something re-enables the button.
        Button button = this.submitButton;
        if (button != null) {
            button.setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
            throw null;
        }
        LottieAnimationView lottieAnimationView = this.statusAnimation;
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("status");
            throw null;
        }
        // A null Call is skipped as well. The callback receives the same fragment, API, header,
        // strategy and user id that updateStreaks takes, apart from the streaks.
        if (trainingApi != null) {
            Call<GetRewardsResponse> rewardsRequest = trainingApi.getActivityRewards(header, authStrategy, userId, this.activityId);
            if (rewardsRequest != null) {
                rewardsRequest.enqueue(new RewardsCallback(this, trainingApi, header, authStrategy, userId));
            }
        }

        // Continue clears the per-workout settings, then closes the activity. Without the two
        // removals, the next workout would start with the stale frequency and duration values.
        Button button2 = this.submitButton;
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Class<STMPreference> preferenceClass = STMPreference.class;
                    // The same lazy singleton setup as in I0 is repeated, because the click can
                    // come long after setup.
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (preferenceClass) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference frequencyPreferences = STMPreference.instance;
                    if (frequencyPreferences != null) {
                        // Remove is called only when the instance exists. A key that is already
                        // absent is simply removed again.
                        frequencyPreferences.remove("workout_getready_frequency");
                    }
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (preferenceClass) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference durationPreferences = STMPreference.instance;
                    if (durationPreferences != null) {
                        durationPreferences.remove("workout_duration");
                    }

                    // The activity is looked up at click time, not captured during setup. If the
                    // fragment has no activity by then, nothing is finished.
                    Activity currentActivity = CompletedFragment.this.F();
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
            throw null;
        }
    }

    @Override
    public void t0() {
        this.K = true;
    }

    /**
     * Inflates fragment_drill_complete with attachToRoot false, so the returned view is not yet
     * added to container. It then binds each field by id. Each cast throws ClassCastException if
     * the layout gives that id a different view type.
     */
    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_drill_complete, container, false);
        Context requireContext = R0();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Both analytics clients are built from the context returned by R0(). They exist before I0
        // logs the completion events.
        this.eventLogger = AnalyticsHelper.getMixpanelTracker(requireContext);

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(R0());
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(requireContext())");
        this.firebaseAnalytics = instance;

        View findViewById = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.status)");
        this.statusAnimation = (LottieAnimationView) findViewById;
        View findViewById2 = view.findViewById(R.id.successcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.successcontainer)");
        this.layoutContainer = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.textViewName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.textViewName)");
        this.tvWorkoutName = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.textViewearned);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.textViewearned)");
        this.tvEarnedCoins = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.textViewearnedcoins);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.textViewearnedcoins)");
        this.earnedCoinsView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.textViewGained);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.textViewGained)");
        this.tvGained = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.textViewLevel);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.textViewLevel)");
        this.tvLevel = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.roundCornerProgressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.roundCornerProgressBar)");
        this.roundProgressBar = (TextRoundCornerProgressBar) findViewById8;
        View findViewById9 = view.findViewById(R.id.bottomControl);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.bottomControl)");
        this.layoutBottom = (ConstraintLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.buttonContinue);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.buttonContinue)");
        // The last binding is the Continue button, which I0 disables and gives a listener.
        this.submitButton = (Button) findViewById10;
        return view;
    }

    /**
     * Throws naming "btSubmit", the same name used in I0, rather than the field name submitButton.
     */
    public final Button getSubmitButton() {
        Button button = this.submitButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
        throw null;
    }

    /**
     * Returns the bound animation view. If r0 has not run yet, it throws naming "status".
     */
    public final LottieAnimationView getStatusAnimation() {
        LottieAnimationView lottieAnimationView = this.statusAnimation;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("status");
        throw null;
    }

    /**
     * Returns the bound coins text view. If r0 has not run yet, it throws naming
     * "tvEarnedSuperCoins" instead of earnedCoinsView.
     */
    public final TextView getEarnedCoinsView() {
        TextView textView = this.earnedCoinsView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvEarnedSuperCoins");
        throw null;
    }
}
