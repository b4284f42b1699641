/*
 * Drives the workout-completed screen. r0 inflates the layout and caches its widgets in fields. I0
 * then reads the user id, workout id, session id, auth token, coin balance and auth strategy from
 * the shared preference store. It hides the result panels and logs one completion event to both
 * analytics targets. Finally it enqueues an asynchronous rewards request whose callback receives
 * this fragment. I0 touches the cached widgets, so r0 must have run first. updateUserStreaks posts
 * a streak update and, on a 2xx-range status, stores the incremented streak locally.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.userstreaks.UpdateUserStreaks;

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

import app.workout.nav.RewardsCallback;
import app.workout.nav.WorkoutCompletedFragmentArgs;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.network.api.TrainingApi;

import org.json.JSONException;
import org.json.JSONObject;

import p.m.d.m;

import q.n.a.f.r_2;

import v.n.b.g;

import z.c0;
import z.d_2;
import z.f;

public final class workoutCompletedFragment extends m {
    /**
     * These widget fields are filled only by the casts in r0 and stay null until it has run.
     */
    public TextView nameText, gainedText, levelText, earnedText, earnedCoinsText;
    public ConstraintLayout layoutContainer,layoutBottom;
    public Button btSubmit;
    public LottieAnimationView statusAnimation;
    /**
     * Balance read from the user_supercoins key in I0; it is 0 when the key is absent.
     */
    public int superCoins;
    public TextRoundCornerProgressBar progressBar;
    public r_2 analyticsTracker;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Replaced by the navigation argument title in I0; it keeps this empty value when the fragment
     * has no argument bundle.
     */
    public String title = "";

    /**
     * Base value for the streak update: a successful streak call stores this plus one.
     */
    public int currentStreak;

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.e(inflater, "inflater");
            // attachToRoot is false, so the inflated tree is returned unattached and the caller
            // decides where it goes.
            View view = inflater.inflate(ai.supersub.training.app.R.layout.fragment_drill_complete, container, false);
        View view1 = view.findViewById(ai.supersub.training.app.R.id.status);
        g.d(view1,"view.findViewById(R.id.status)");
        // Each lookup is cast straight to the field's widget type, so a layout id pointing at
        // another widget type fails here with ClassCastException.
        statusAnimation = (LottieAnimationView) view1;

        View view2 = view.findViewById(ai.supersub.training.app.R.id.successcontainer);
        g.d(view2,"view.findViewById(R.id.successcontainer)");
        layoutContainer = (ConstraintLayout) view2;

        View view3 = view.findViewById(ai.supersub.training.app.R.id.textViewName);
        g.d(view3,"view.findViewById(R.id.textViewName)");
        nameText = (TextView) view3;

        View view4 = view.findViewById(ai.supersub.training.app.R.id.textViewearned);
        g.d(view4, "view.findViewById(R.id.textViewearned)");
        earnedText = (TextView) view4;

        View view5 = view.findViewById(ai.supersub.training.app.R.id.textViewearnedcoins);
        g.d(view5, "view.findViewById(R.id.textViewearnedcoins)");
        earnedCoinsText = (TextView) view5;

        View view6 = view.findViewById(ai.supersub.training.app.R.id.textViewGained);
        g.d(view6,"view.findViewById(R.id.textViewGained)");
        gainedText = (TextView) view6;

        View view7 = view.findViewById(ai.supersub.training.app.R.id.textViewLevel);
        g.d(view7,"view.findViewById(R.id.textViewLevel)");
        levelText = (TextView) view7;


        View view8 = view.findViewById(ai.supersub.training.app.R.id.roundCornerProgressBar);
        g.d(view8,"view.findViewById(R.id.roundCornerProgressBar)");
        progressBar = (TextRoundCornerProgressBar) view8;

        View view9 = view.findViewById(ai.supersub.training.app.R.id.bottomControl);
        g.d(view9,"view.findViewById(R.id.bottomControl)");
        layoutBottom = (ConstraintLayout) view9;

        View view10 = view.findViewById(ai.supersub.training.app.R.id.buttonContinue);
        g.d(view10,"view.findViewById(R.id.buttonContinue)");
        btSubmit = (Button) view10;

        return view;
    }

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        g.e(view, "view");
        Context requireContext = R0();
        g.d(requireContext, "requireContext()");
        analyticsTracker = AnalyticsHelper.getMixpanelTracker(requireContext);

        firebaseAnalytics = FirebaseAnalytics.getInstance(R0());


        Bundle bundle = this.m_2;
        if (bundle != null) {
            String text = WorkoutCompletedFragmentArgs.fromBundle(bundle).getTitle();
            g.d(text, "WorkoutCompletedFragmentArgs.fromBundle(it).title");
            title = text;
            WorkoutCompletedFragmentArgs.fromBundle(bundle).getWorkoutType();
        }
        // Every preference read below is preceded by the same double-checked lazy creation.
        // Without a registered context, it throws PreferenceException before any key is read.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        // Absent keys fall back to the empty string, so the analytics payloads and the rewards
        // call may carry an empty workout or session id.
        String string = preference != null ? preference.getString("workout_id", "") : null;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        preference = STMPreference.instance;
        String string1 = preference != null ? preference.getString("userUid", "") : null;
        g.c(string1);
        Activity activity = F();
        TrainingApi trainingApi;
        // The API object is built only when an activity is attached. Otherwise trainingApi stays
        // null and the rewards request at the end is skipped entirely.
        Context application = activity != null ? activity.getApplicationContext() : null;
        trainingApi = application != null ? (TrainingApi) q.d.b.a.a.X(application, TrainingApi.class) : null;
        // The header is "Bearer " followed by the stored token. For example, token abc gives
        // "Bearer abc", and a missing token leaves just "Bearer ".
        StringBuilder header = q.d.b.a.a.A("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        preference = STMPreference.instance;
        header.append(preference != null ? preference.getString("userAuthToken", "") : null);
        String strHeader = header.toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        preference = STMPreference.instance;
        Integer num = preference != null ? preference.getInt("user_supercoins", 0) : null;
        g.c(num);
        superCoins = num.intValue();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        preference = STMPreference.instance;
        // Falls back to a fixed default strategy when none is stored; the value goes to both the
        // rewards call and its callback.
        String string3 = preference != null ? preference.getString("auth_strategy", "supersub") : null;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        preference = STMPreference.instance;
        String string4 = preference != null ? preference.getString("sessionId", "") : null;
        g.c(string4);
        // Both result panels start hidden. The continue button is wired to schedule navigation but
        // starts disabled, so an early tap does nothing.
        layoutContainer.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);

        btSubmit.setOnClickListener(new ScheduleNavigationListener(view));

        btSubmit.setEnabled(false);

        try {
            // The same three ids go into a JSON payload for the tracker and, below, into a Bundle
            // for Firebase under the same event name. A JSONException aborts the setup with a
            // RuntimeException.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("userId", string1);
            jSONObject.put("workoutId", string);
            jSONObject.put("environment", "prod");
            jSONObject.put("workoutSessionId", string4);

            r_2 mixpanelTracker = analyticsTracker;
            // The tracker event is sent only when a tracker was obtained and its l() check returns
            // false.
            if (mixpanelTracker != null && !mixpanelTracker.l()) {
                mixpanelTracker.p("completed_custom_workout", jSONObject, false);
            }
        } catch (JSONException unused) {
            throw new RuntimeException("Could not encode Completed CustomWorkout in JSON");
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString("userId", string1);
        bundle1.putString("workoutSessionId", string4);
        bundle1.putString("workoutId", string);
        FirebaseAnalytics firebaseAnalytics1 = firebaseAnalytics;
        // Unlike the tracker branch, a missing FirebaseAnalytics instance is not skipped; this
        // branch ends in a throw.
        if (firebaseAnalytics1 != null) {
            firebaseAnalytics1.a("completed_custom_workout", bundle1);
        } else {
            g.m("firebaseAnalytics");
            throw null;
        }

        // The status animation is made visible before the rewards request is enqueued.
        statusAnimation.setVisibility(View.VISIBLE);
        if (trainingApi != null) {
            // The request itself uses the session id. The callback gets this fragment with the
            // same api, header, strategy and user id, but not the session id. enqueue returns at
            // once, and the response arrives later through RewardsCallback.
            retrofit2.Call<GetRewardsResponse> workoutSessionRewards = trainingApi.getWorkoutSessionRewards(strHeader, string3, string1, string4);
            if (workoutSessionRewards != null) {
                workoutSessionRewards.enqueue(new RewardsCallback(this, trainingApi, strHeader, string3, string1));
            }
        }
    }

    /**
     * Calls e() on the tracker when one exists, then sets the inherited K flag.
     */
    @Override
    public void s0() {
        r_2 mixpanelTracker = analyticsTracker;
        if (mixpanelTracker != null) {
            mixpanelTracker.e();
        }
        K = true;
    }

    /**
     * Only sets the inherited K flag; the tracker is left alone.
     */
    @Override
    public void t0() {
        K = true;
    }


    /**
     * Returns the cached animation view. A null field ends in a throw, so callers never receive
     * null.
     */
    public final LottieAnimationView getStatusAnimation() {
        LottieAnimationView lottieAnimationView = statusAnimation;
        if (lottieAnimationView != null) {
            return lottieAnimationView;
        }
        g.m("status");
        throw null;
    }

    /**
     * Shows the status animation, then passes the three strings and the UpdateUserStreaks body
     * unchanged to the API. Both outcome handlers hide the animation again.
     */
    public final void updateUserStreaks(TrainingApi trainingApi, String str, String str2, String str3, UpdateUserStreaks updateUserStreaks) {
        statusAnimation.setVisibility(View.VISIBLE);

        trainingApi.updateUserStreaks(str, str2, str3, updateUserStreaks).k(new f<UpdateSuccessResponse>() {
            @Override 
            public void a(d_2<UpdateSuccessResponse> call, c0<UpdateSuccessResponse> response) {
                g.e(call, "call");
                g.e(response, "response");
                // Only a success status stores the streak locally; an error status leaves it.
                getStatusAnimation().setVisibility(View.GONE);
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference preference = STMPreference.instance;
                // Integer division by 100 keeps the leading digit, so 200 to 299 pass while
                // 404/100 = 4 fails. With currentStreak 4, the stored value becomes 5.
                if (preference != null && response.a.i_2 / 100 == 2) {
                    preference.putInt("currentstreak", workoutCompletedFragment.this.currentStreak + 1);
                }
            }

            @Override 
            public void b(d_2<UpdateSuccessResponse> call, Throwable th) {
                g.e(call, "call");
                g.e(th, "t");
                getStatusAnimation().setVisibility(View.GONE);
            }
        });
    }

}
