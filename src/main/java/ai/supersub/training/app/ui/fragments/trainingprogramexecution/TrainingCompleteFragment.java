/*
 * Records the completion of a workout session and asks the server for that session's rewards.
 * onCreateView caches the layout's views in fields. onViewCreated then reads the program name from
 * the navigation arguments, and the user id, workout id, auth token, supercoin balance, auth
 * strategy and session id from the STMPreference singleton. It hides the success container and
 * bottom bar, wires Continue to clear two stored workout settings and finish the activity, and
 * disables that button. It then logs a completed_super_workout event to both the event tracker and
 * Firebase Analytics, shows the status animation and sends the rewards request, handing its result
 * to CompleteRewardsCallback along with this fragment and the request values. onDestroy calls e()
 * on the tracker.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.network.api.TrainingApi;
import app.training.drill.ui.CompleteRewardsCallback;
import app.training.drill.ui.CompleteFragmentArgs;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import org.json.JSONException;
import org.json.JSONObject;

import q.n.a.f.r_2;

public final class TrainingCompleteFragment extends Fragment {
    /**
     * Starts empty and is replaced from the navigation arguments when there are any.
     */
    public String programName = "";
    /**
     * Comes from AnalyticsHelper and stays null until onViewCreated; both onDestroy and the event
     * logging check it for null.
     */
    public r_2 eventTracker;
    public FirebaseAnalytics firebaseAnalytics;
    public ConstraintLayout containerLayout;
    public LottieAnimationView statusAnimation;
    public Button submitButton;
    public TextView programNameText;
    public TextView earnedText;
    public TextView earnedCoinsText;
    public TextRoundCornerProgressBar roundProgressBar;
    public TextView levelText;
    public TextView gainedText;
    /**
     * Supercoin balance read from preferences under user_supercoins, 0 when nothing is stored.
     */
    public int superCoins;
    public int sessionCount;
    public ConstraintLayout bottomLayout;

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Calls e() only if onViewCreated created a tracker, then lets the base class finish
        // destruction.
        r_2 it2 = this.eventTracker;
        if (it2 != null) {
            it2.e();
        }
        super.onDestroy();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each view is looked up and checked non-null before the cast, so a missing id fails
        // during inflation with an exception naming the lookup.
        View view = inflater.inflate(R.layout.fragment_training_complete, container, false);
        View findViewById = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.status)");
        this.statusAnimation = (LottieAnimationView) findViewById;
        View findViewById2 = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.status)");
        this.statusAnimation = (LottieAnimationView) findViewById2;
        View findViewById3 = view.findViewById(R.id.successcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.successcontainer)");
        this.containerLayout = (ConstraintLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.textViewName);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.textViewName)");
        this.programNameText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.textViewearned);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.textViewearned)");
        this.earnedText = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.textViewearnedcoins);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.textViewearnedcoins)");
        this.earnedCoinsText = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.textViewGained);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.textViewGained)");
        this.gainedText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.textViewLevel);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.textViewLevel)");
        this.levelText = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.roundCornerProgressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.roundCornerProgressBar)");
        this.roundProgressBar = (TextRoundCornerProgressBar) findViewById9;
        View findViewById10 = view.findViewById(R.id.bottomControl);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.bottomControl)");
        this.bottomLayout = (ConstraintLayout) findViewById10;
        View findViewById11 = view.findViewById(R.id.buttonContinue);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.buttonContinue)");
        // Continue is wired and then disabled later, in onViewCreated, not here.
        this.submitButton = (Button) findViewById11;
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Class<STMPreference> preferenceClass = STMPreference.class;
        TrainingApi trainingApi;
        Intrinsics.checkNotNullParameter(view, "view");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The tracker and the Firebase instance are created before any view work so the event
        // logging further down can use them.
        this.eventTracker = AnalyticsHelper.getMixpanelTracker(requireContext);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext());
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(requireContext())");
        this.firebaseAnalytics = instance;
        Bundle arguments = getArguments();
        // Without arguments, programName keeps its empty default.
        if (arguments != null) {
            CompleteFragmentArgs instance2 = CompleteFragmentArgs.fromBundle(arguments);
            Intrinsics.checkNotNullExpressionValue(instance2, "TrainingCompleteFragmentArgs.fromBundle(it)");
            String programName2 = instance2.getProgramName();
            Intrinsics.checkNotNullExpressionValue(programName2, "TrainingCompleteFragment\u2026romBundle(it).programName");
            this.programName = programName2;
        }
        // The preference singleton is created lazily once the module has been initialized
        if (STMPreference.instance == null) {
            // A missing context means the preference module was never initialized, so the read
            // fails with PreferenceException rather than returning defaults.
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            // The repeat check under the class lock stops two threads that both saw null from each
            // constructing an instance.
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference = STMPreference.instance;
        String string;
        if (preference != null) {
            // The workout id falls back to an empty string when nothing is stored; it is used
            // below without a null check.
            string = preference.getString("workout_id", "");
        } else {
            string = null;
        }
        // The same lazy creation guard is repeated before each of the following preference reads,
        // and each copy behaves the same way.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference2 = STMPreference.instance;
        String string2;
        if (preference2 != null) {
            string2 = preference2.getString("userUid", "");
        } else {
            string2 = null;
        }
        // Only the user id, supercoin balance and session id are null-checked; the workout id,
        // token and auth strategy are used as read.
        Intrinsics.checkNotNull(string2);
        Activity activity = getActivity();
        Context applicationContext;
        // The API client is built from the application context only while the fragment has an
        // activity; otherwise trainingApi stays null and the rewards request at the end is
        // skipped.
        if (activity != null && (applicationContext = activity.getApplicationContext()) != null) {
            trainingApi = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
        } else {
            trainingApi = null;
        }
        StringBuilder sb = q.d.b.a.a.A("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference3 = STMPreference.instance;
        // The stored token is appended to the builder started with the Bearer prefix; the
        // resulting string is the first argument of the rewards request and is also handed to
        // CompleteRewardsCallback.
        String sb2 = sb.append(preference3 != null ? preference3.getString("userAuthToken", "") : null).toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference4 = STMPreference.instance;
        Integer valueOf;
        if (preference4 != null) {
            // The balance falls back to 0 when nothing is stored and is then kept in superCoins.
            valueOf = preference4.getInt("user_supercoins", 0);
        } else {
            valueOf = null;
        }
        Intrinsics.checkNotNull(valueOf);
        this.superCoins = valueOf.intValue();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference5 = STMPreference.instance;
        String string4;
        if (preference5 != null) {
            // The auth strategy has its own non-empty default for when nothing is stored; it is
            // passed to both the request and the callback.
            string4 = preference5.getString("auth_strategy", "supersub");
        } else {
            string4 = null;
        }
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference6 = STMPreference.instance;
        String string5;
        if (preference6 != null) {
            // The session id links the tracker event, the Firebase event and the rewards request.
            string5 = preference6.getString("sessionId", "");
        } else {
            string5 = null;
        }
        Intrinsics.checkNotNull(string5);
        ConstraintLayout constraintLayout = this.containerLayout;
        if (constraintLayout != null) {
            // The success container and bottom bar start hidden, and nothing in this method shows
            // them again.
            constraintLayout.setVisibility(View.GONE);
            ConstraintLayout constraintLayout2 = this.bottomLayout;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
                Button button = this.submitButton;
                if (button != null) {
                    // Continue removes workout_getready_frequency and workout_duration from
                    // preferences, each behind the same lazy creation guard, then finishes the
                    // host activity if the fragment is still attached.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View v) {
                            Class<STMPreference> preferenceClass = STMPreference.class;
                            if (STMPreference.instance == null) {
                                if (STMPreference.context == null) {
                                    throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                                }
                                synchronized (preferenceClass) {
                                    if (STMPreference.instance == null) {
                                        STMPreference.instance = new STMPreference(null);
                                    }
                                }
                            }
                            STMPreference preference = STMPreference.instance;
                            if (preference != null) {
                                preference.remove("workout_getready_frequency");
                            }
                            if (STMPreference.instance == null) {
                                if (STMPreference.context == null) {
                                    throw new PreferenceException("Acme Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                                }
                                synchronized (preferenceClass) {
                                    if (STMPreference.instance == null) {
                                        STMPreference.instance = new STMPreference(null);
                                    }
                                }
                            }
                            STMPreference preference2 = STMPreference.instance;
                            if (preference2 != null) {
                                preference2.remove("workout_duration");
                            }
                            Activity hostActivity = TrainingCompleteFragment.this.getActivity();
                            if (hostActivity != null) {
                                hostActivity.finish();
                            }
                        }
                    });
                    Button button2 = this.submitButton;
                    if (button2 != null) {
                        // Disabled straight after wiring, so the click handler cannot run until
                        // something re-enables the button; nothing in this method does.
                        button2.setEnabled(false);
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("userId", string2);
                            jSONObject.put("workoutId", string);
                            // environment is sent as the fixed value prod.
                            jSONObject.put("environment", "prod");
                            jSONObject.put("superWorkoutSessionId", string5);
                            r_2 mixpanelTracker2 = this.eventTracker;
                            // The event is sent only when a tracker exists and its l() returns
                            // false; p() receives the event name, the JSON object and false.
                            if (mixpanelTracker2 != null && !mixpanelTracker2.l()) {
                                mixpanelTracker2.p("completed_super_workout", jSONObject, false);
                            }
                        } catch (JSONException unused) {
                            // A JSONException while building the event is rethrown as a
                            // RuntimeException, which ends onViewCreated.
                            throw new RuntimeException("Could not encode Completed SuperWorkout in JSON");
                        }
                        // The Firebase event carries the same user, session and workout ids under
                        // the same keys as the tracker event, but no environment.
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", string2);
                        bundle.putString("superWorkoutSessionId", string5);
                        bundle.putString("workoutId", string);
                        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.logEvent("completed_super_workout", bundle);
                            LottieAnimationView lottieAnimationView = this.statusAnimation;
                            if (lottieAnimationView != null) {
                                // The status animation becomes visible before the rewards request
                                // is sent.
                                lottieAnimationView.setVisibility(View.VISIBLE);
                                if (trainingApi != null) {
                                    // Arguments in order: the Bearer header value, auth strategy,
                                    // user id and session id.
                                    z.d_2<GetRewardsResponse> superWorkoutSessionRewards = trainingApi.getSuperWorkoutSessionRewards(sb2, string4, string2, string5);
                                    if (superWorkoutSessionRewards != null) {
                                        // k() receives the callback, which is given this fragment
                                        // plus the API, header value, auth strategy and user id;
                                        // handling of the result is left to it.
                                        superWorkoutSessionRewards.k(new CompleteRewardsCallback(this, trainingApi, sb2, string4, string2));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // The trailing throws report which field was still null, under names
                            // that differ from the Java fields.
                            Intrinsics.throwUninitializedPropertyAccessException("status");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btSubmit");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutBottom");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutContainer");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        // Adds nothing to the base onStart.
        super.onStart();
    }
}
