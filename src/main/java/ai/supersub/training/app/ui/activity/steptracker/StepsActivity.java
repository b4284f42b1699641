/*
 * Shows a user's step history for the past week and lets them claim coins for individual step
 * entries. onCreate binds the layout's views. onStart then attaches the recycler and back button
 * and builds the API service. It reads the auth token, auth strategy, language and user id from
 * the STMPreference singleton and starts a step-count task with success and failure listeners. It
 * also requests the user's steps between two yyyy-MM-dd dates, handing the reply to
 * StepsFetchCallback. The adapter is given this activity as its StepClaimListener, and onStepClaim
 * logs analytics and sends a claim request. onStepClaim relies on the fields onStart sets, and
 * both requests' observers share one CompositeDisposable that is cleared in onStop and onDestroy.
 */
package ai.supersub.training.app.ui.activity.steptracker;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.steps.GetStepsSuccessResponse;
import ai.supersub.training.app.data.models.steps.StepsItem;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.adapters.StepsAdapter;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.listeners2.StepClaimListener;
import app.network.api.TrainingApi;
import app.steps.callbacks.ClaimCoinsCallback;
import app.steps.callbacks.StepCountFailureListener;
import app.steps.callbacks.StepCountSuccessListener;
import app.steps.callbacks.StepsFetchCallback;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import p.b.k.j;
import p.z.t_2;

import q.j.a.d.e.m.d_2;
import q.j.a.d.e.o.p_2;
import q.j.a.d.h.k;
import q.j.a.d.i.k.v0;
import q.j.a.d.n.f0;
import q.j.a.d.n.i;

import t.c.h;

import v.n.b.g;

/**
 * Acts as the screen and as the claim listener, so the adapter can hand step items straight back
 * to onStepClaim.
 */
public final class StepsActivity extends j implements StepClaimListener {
    /**
     * Created in the constructor with an empty list, before any view exists, so onStart only has
     * to attach it to the recycler.
     */
    public StepsAdapter adapter;
    public ProgressBar stepsProgress;
    public TextView totalStepsView;
    public TextView caloriesView;
    public TextView distanceView;
    public RecyclerView stepsRecycler;
    public ImageButton backButton;
    public ConstraintLayout layoutData;
    public LottieAnimationView loadingAnimation;
    /**
     * Null until onStart has run; onStepClaim throws a NullPointerException if a claim arrives
     * before that.
     */
    public TrainingApi stepService;
    public q.n.a.f.r_2 mixpanel;
    public FirebaseAnalytics firebaseAnalytics;
    public String headerToken;
    public final String tag = "StepTrackActivity";
    /**
     * Holds the observers of both the steps fetch and any claim. CompositeDisposable.clear
     * disposes them but leaves the container usable, so a later onStart can add to it again after
     * onStop.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<StepsItem> stepsList;

    /**
     * Set in onStart from the "auth_strategy" preference, falling back to "supersub" when nothing
     * is stored.
     */
    public String authStrategy;
    /**
     * Set in onStart from "userUid"; it is sent with every request and analytics event, and an
     * empty string is the default when unset.
     */
    public String userId;

    public StepsActivity() {
        adapter = new StepsAdapter(new ArrayList<StepsItem>(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_steps);
        mixpanel = AnalyticsHelper.getMixpanelTracker(this);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Each view is cast to its concrete type here, so a layout whose element has a different
        // type fails with ClassCastException during onCreate. stepsLayout and toolbarTitle are
        // kept only as locals.
        View stepsLayoutView = findViewById(R.id.layoutSteps);
        g.d(stepsLayoutView, "findViewById(R.id.layoutSteps)");
        ConstraintLayout stepsLayout = (ConstraintLayout) stepsLayoutView;
        View dataCardView = findViewById(R.id.layoutDataCard);
        g.d(dataCardView, "findViewById(R.id.layoutDataCard)");
        this.layoutData = (ConstraintLayout) dataCardView;
        View progressView = findViewById(R.id.progress);
        g.d(progressView, "findViewById(R.id.progress)");
        this.loadingAnimation = (LottieAnimationView) progressView;
        View backView = findViewById(R.id.backsteps);
        g.d(backView, "findViewById(R.id.backsteps)");
        this.backButton = (ImageButton) backView;
        View toolbarTitleView = findViewById(R.id.textViewToolbarTitle);
        g.d(toolbarTitleView, "findViewById(R.id.textViewToolbarTitle)");
        TextView toolbarTitle = (TextView) toolbarTitleView;
        View stepsProgressView = findViewById(R.id.stepsprogress);
        g.d(stepsProgressView, "findViewById(R.id.stepsprogress)");

        stepsProgress = (ProgressBar) stepsProgressView;
        // These three lookups are cast directly; a missing id leaves the field null rather than
        // failing here.
        this.totalStepsView = (TextView) findViewById(R.id.textViewTotalSteps);

        this.caloriesView = (TextView) findViewById(R.id.textViewcalories);
        this.distanceView = (TextView)findViewById(R.id.textViewdistance);
        View recyclerStepsView = findViewById(R.id.recyclerViewSteps);
        g.d(recyclerStepsView, "findViewById(R.id.recyclerViewSteps)");
        this.stepsRecycler = (RecyclerView) recyclerStepsView;
    }

    @Override
    public void onStart() {
        super.onStart();
        h<GetStepsSuccessResponse> stepsRequest;
        RecyclerView recyclerView = this.stepsRecycler;
        // Every missing-view branch in onStart ends with `throw null`, which Java raises as a
        // NullPointerException.
        if (recyclerView == null) {
            g.m("rvSteps");
            throw null;
        }
        // The layout manager and adapter are set again on every start, so a restarted screen
        // reuses the same adapter instance.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        ImageButton imageButton = this.backButton;
        if (imageButton != null) {
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StepsActivity.this.finish();
                }
            });
            Context applicationContext = getApplicationContext();
            // The service is derived from the application context, not the activity, and then
            // passed to g.c before being stored.
            TrainingApi service = (applicationContext != null ? (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class) : null);
            g.c(service);
            this.stepService = service;
            // The Authorization value is the builder started from "Bearer " with the stored token
            // appended. An unset token leaves just "Bearer ".
            StringBuilder tokenBuilder = q.d.b.a.a.A("Bearer ");

            // The preference singleton is created lazily once init has been called
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fitpulse Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference tokenPreference = STMPreference.instance;
            tokenBuilder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null);
            this.headerToken = tokenBuilder.toString();

            // The same lazy-creation block guards each read. Without a prior STMPreference.init
            // the first block throws PreferenceException, so none of the later reads run.
            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fitpulse Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference strategyPreference = STMPreference.instance;
            String strategy = strategyPreference != null ? strategyPreference.getString("auth_strategy", "supersub") : null;
            g.c(strategy);
            this.authStrategy = strategy;

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fitpulse Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference languagePreference = STMPreference.instance;
            String selectedLanguage = languagePreference != null ? languagePreference.getString("SelectedLanguage", "en") : null;
            g.c(selectedLanguage);

            if (STMPreference.instance == null) {
                if (STMPreference.context == null) {
                    throw new PreferenceException("Fitpulse Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                }
                synchronized (STMPreference.class) {
                    if (STMPreference.instance == null) {
                        STMPreference.instance = new STMPreference(null);
                    }
                }
            }
            STMPreference uidPreference = STMPreference.instance;
            String uid = uidPreference != null ? uidPreference.getString("userUid", "") : null;
            g.c(uid);
            this.userId = uid;

            // The range ends now and starts exactly one week earlier at the same time of day. If
            // now is day 10 at 14:00, the start is day 3 at 14:00.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            long endTime = calendar.getTimeInMillis();
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
            long startTime = calendar.getTimeInMillis();
            // Both range ends are logged in the device's default date format, at error level.
            DateFormat dateFormat = DateFormat.getDateInstance();
            Log.e("History", "Range Start: " + dateFormat.format(startTime));
            Log.e("History", "Range End: " + dateFormat.format(endTime));

            GoogleSignInAccount account = t_2.f0(this);
            g.c(account);
            q.j.a.d.e.m.c fitnessClient = q.j.a.d.h.a.a(this, account);
            d_2 apiClient = fitnessClient.h;
            // A task for TYPE_STEP_COUNT_DELTA data is built for the signed-in account. The
            // success and failure listeners below each receive this activity.
            i stepTask = p_2.a(apiClient.h(new v0(apiClient, DataType.TYPE_STEP_COUNT_DELTA, false)), k.a);

            StepCountSuccessListener successListener = new StepCountSuccessListener<>(this);
            // The task is cast to its concrete type so the listeners can be registered on it; a
            // null task throws before any registration.
            f0 stepTaskImpl = (f0) stepTask;
            if (stepTaskImpl == null) {
                throw null;
            }
            stepTaskImpl.d(q.j.a.d.n.k.a, successListener);
            stepTaskImpl.c(q.j.a.d.n.k.a, new StepCountFailureListener(this));

            ConstraintLayout constraintLayout = layoutData;
            if (constraintLayout != null) {
                // 8 is View.GONE, so the data card takes no space while the loading animation is
                // shown.
                constraintLayout.setVisibility(8);
                Date stdate = new Date(startTime);
                // Locale.US keeps the digits ASCII on any device locale. Only the calendar date is
                // sent, so a range from day 3 14:00 to day 10 14:00 becomes "…-03" to "…-10".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                System.out.println(simpleDateFormat.format(stdate));
                String stTime = simpleDateFormat.format(stdate);
                g.c(stTime);

                Date etdate = new Date(endTime);

                SimpleDateFormat etSimple = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                System.out.println(etSimple.format(etdate));
                String etTime = etSimple.format(etdate);
                g.c(etTime);

                g.e(stTime, "stTime");
                g.e(etTime, "etTime");
                LottieAnimationView lottieAnimationView = this.loadingAnimation;
                if (lottieAnimationView != null) {
                    lottieAnimationView.setVisibility(View.VISIBLE);

                    TrainingApi api = this.stepService;
                    if (api != null) {
                        // The request carries the token, strategy and user id read earlier in this
                        // method, plus the two formatted dates.
                        stepsRequest = api.getUserSteps(this.headerToken,
                                this.authStrategy,
                                this.userId, stTime, etTime)
                                .d(t.c.p.a.a_5).a(t.c.j.a.a.a());

                        // The observer is given this activity, and subscribing through b starts
                        // the request.
                        StepsFetchCallback singleObserver = new StepsFetchCallback(this);
                        stepsRequest.b(singleObserver);

                        // The observer is registered with the disposables, so the call is
                        // cancelled on stop or destroy instead of delivering to a screen
                        // that is not showing.
                        this.disposables.add(singleObserver);

                        // This return is the only normal exit; every else branch below ends by
                        // throwing.
                        return;
                    } else {
                        g.m("stepService");
                        throw null;
                    }

                } else {
                    g.m("progressBar");
                    throw null;
                }
            } else {
                g.m("layoutData");
                throw null;
            }
        } else {
            g.m("imBack");
            throw null;
            }
    }

    @Override
    public void onStepClaim(StepsItem stepsItem) {
        // Depends on onStart having set userId, headerToken, authStrategy and stepService. Each
        // missing value below ends in a NullPointerException.
        g.e(stepsItem, "steps");

        try {
            JSONObject properties = new JSONObject();
            String uid = this.userId;
            if (uid != null) {
                properties.put("userId", uid);
                // The environment property is fixed to "prod" for every event.
                properties.put("environment", "prod");

                if (mixpanel == null) {
                    g.m("mMixpanel");
                    throw null;
                }
                // The Mixpanel event is sent only when mixpanel.l() returns false; the Firebase
                // event below is logged either way.
                if (!mixpanel.l()) {
                    mixpanel.p("tap_claim_coins_steps", properties, false);
                }
            } else {
                g.m("userId");
                throw null;
            }
        } catch (JSONException e) {
            // A JSONException from building the properties becomes an unchecked exception, so the
            // claim request is never sent.
            throw new RuntimeException("Could not encode tap_claim_coins_steps in JSON");
        }

        // Firebase gets the same event name but only the user id, without the environment
        // property.
        Bundle bundle = new Bundle();
        String uid = this.userId;
        if (uid != null) {
            bundle.putString("userId", uid);
            firebaseAnalytics.logEvent("tap_claim_coins_steps", bundle);

            g.e(stepsItem, "steps");

            h<UpdateSuccessResponse>  singleObservable;
            TrainingApi api = this.stepService;
            if (api != null) {
                String token = this.headerToken;
                if (token != null) {
                    String strategy = this.authStrategy;
                    if (strategy != null) {
                        String currentUserId = this.userId;
                        if (currentUserId != null) {
                            // The claim is keyed by the item's _id, which is passed to g.c before
                            // use.
                            String stepId = stepsItem.get_id();
                            g.c(stepId);
                            singleObservable = api.claimStepCoins(token, strategy, currentUserId, stepId).d(t.c.p.a.a_5).a(t.c.j.a.a.a());

                            // The callback is given both the activity and the claimed item, so the
                            // result can be tied back to that entry.
                            ClaimCoinsCallback singleObserver = new ClaimCoinsCallback(this, stepsItem);
                            singleObservable.b(singleObserver);

                            // Like the fetch, a claim still in flight is cancelled when the screen
                            // stops.
                            this.disposables.add(singleObserver);
                            return;
                        }
                        // The checks run in the order service, token, strategy, user id, and the
                        // innermost missing value is the one reported.
                        g.m("userId");
                        throw null;
                    }
                    g.m("authStrategy");
                    throw null;
                }
                g.m("headerToken");
                throw null;
            }
            g.m("stepService");
            throw null;
        } else {
            g.m("userId");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Disposing here is a no-op if onStop already cleared everything, but it covers
        // any subscription added since then.
        disposables.clear();
        // Subscriptions are cleared before the superclass tears the activity down.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Running work is kept on pause, because onStart does not run again when the screen
        // resumes without having stopped. onStop disposes it.
        super.onPause();
    }

    @Override
    public void onStop() {
        // Clearing before super.onStop cancels the fetch and any claims still in flight. The next
        // onStart then issues a fresh fetch instead of relying on an old one.
        disposables.clear();
        super.onStop();
    }
}
