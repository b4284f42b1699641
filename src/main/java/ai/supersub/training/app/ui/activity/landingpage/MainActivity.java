/*
 * Runs the landing screen: a bottom bar switches a four-page ViewPager, and onCreate loads
 * credentials and language from STMPreference, logs a view_home event and starts the user and
 * one-week steps requests through TrainingApi, holding their observers in mPomDisposable until
 * onDestroy. Step tracking runs requestActivityPermission, then requestFitAccess, with a sign-in
 * round trip through onActivityResult when scopes are missing, then subscribeAndQuerySteps, which
 * reads daily step totals between startTime and endTime. extractSteps and toStepsItem turn a read
 * response into StepsItem objects, and uploadSteps posts a list. onCreate must run first, because
 * it sets the fields every later step reads.
 */
package ai.supersub.training.app.ui.activity.landingpage;

import ai.supersub.training.app.R;
import app.databinding.ResourceIds;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.adapters.NavigationHelper;
import app.ui.adapters.StepsPagerAdapter;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.steps.GetStepsSuccessResponse;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.landing.callbacks.StepsCallback;
import app.landing.callbacks.UserResponseObserver;
import app.landing.callbacks.PageChangeListener;
import app.landing.callbacks.FitDataFailureListener;
import app.landing.callbacks.FitDataSuccessListener;
import app.landing.callbacks.UpdateCheckCallback;
import app.inapp.prompts.UpdateInstallListener;
import app.inapp.prompts.InAppUpdateManager;
import app.rallalio.RallaLioFragment;
import app.rallalio.ExploreFragment;
import app.rallalio.HomeFragment;
import app.rallalio.ProfileFragment;
import app.viewmodels.UserViewModel;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import app.network.api.ViewModelFactory;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import q.n.a.f.r_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import p.z.t_2;

import q.j.a.d.e.o.j0;
import q.j.a.d.e.o.l0;
import q.j.a.d.e.o.p_2;
import q.j.a.d.e.s.k;
import q.j.a.d.h.f.o_2;
import q.j.a.d.i.k.t0;
import q.j.a.d.i.k.v_2;
import q.j.a.d.i.k.y0;

import t.c.h;

public final class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by every Firebase event in this class, including the delayed
     * notification check, which reaches it through getFirebaseAnalytics.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created in onCreate from ViewModelFactory; the user, steps and upload requests all go
     * through it.
     */
    public TrainingApi mainService;
    /**
     * authStrategy, headerToken, userlang and userId are read from STMPreference once in onCreate
     * and sent with the TrainingApi calls; userlang goes only to getUser.
     */
    public String authStrategy;
    public String headerToken;
    public String userlang;
    public String userId;
    /**
     * Created in onCreate; onResume, onActivityResult and onDestroy all dereference it, so none of
     * them may run before onCreate.
     */
    public InAppUpdateManager inAppUpdate;
    /**
     * Epoch milliseconds bounding both the Fit read and the server steps query, set in onCreate;
     * they stay null until then, and unboxing them in subscribeAndQuerySteps would throw
     * NullPointerException.
     */
    public Long startTime;
    public Long endTime;
    public List<StepsItem> stepsList;
    /**
     * Raw map from boxed view id to View, created on first use by findCachedViewById.
     */
    public HashMap viewCache;
    public MenuItem menuItemSel;
    public UserViewModel viewModel;
    public BottomNavigationView bottomBar;
    public r_2 mMixpanel;
    /**
     * Holds every request observer started in this class so that onDestroy can cancel them
     * together.
     */
    public final CompositeDisposable mPomDisposable = new CompositeDisposable();
    /**
     * Default-locale, date-only format, used only to log the read range.
     */
    public final DateFormat dateFormat;
    /**
     * The current UTC day in yyyy-MM-dd form, fixed when the activity is constructed.
     */
    public String todayDate;
    public final String TAG;
    /**
     * 4097 tags the Google sign-in intent so onActivityResult can recognise it, and 100 tags the
     * activity-recognition permission request.
     */
    public final int signInRequestCode;
    public final int permissionRequestCode;
    /**
     * Maps each bottom-bar item to the ViewPager page whose fragment onCreate added at that index.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener;

    public MainActivity() {
        DateFormat dateInstance = DateFormat.getDateInstance();
        dateFormat = dateInstance;
        // The date is taken in UTC, so near midnight todayDate can name a different day than the
        // device's local date.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String now = utcFormat.format(new Date());
        String today;
        if (now != null) {
            // Keep only the "yyyy-MM-dd" part
            today = now.substring(0, 10);
        } else {
            today = null;
        }
        Objects.requireNonNull(today);
        todayDate = today;
        TAG = "MainActivity";
        signInRequestCode = 4097;
        permissionRequestCode = 100;
        navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    // Page indices follow the adapter order in onCreate: 0 home, 1 explore, 2
                    // rallalio, 3 profile.
                    case R.id.rallalio:
                        {
                            ViewPager pager = (ViewPager) MainActivity.this.findCachedViewById(ResourceIds.viewpager);
                            pager.setCurrentItem(2);
                            // Returning true makes the bar show the tapped item as selected; the
                            // default branch returns false, so an unknown id leaves the selection
                            // unchanged.
                            return true;
                        }
                    case R.id.explore:
                        {
                            ViewPager pager = (ViewPager) MainActivity.this.findCachedViewById(ResourceIds.viewpager);
                            pager.setCurrentItem(1);
                            return true;
                        }
                    case R.id.home:
                        {
                            ViewPager pager = (ViewPager) MainActivity.this.findCachedViewById(ResourceIds.viewpager);
                            pager.setCurrentItem(0);
                            return true;
                        }
                    case R.id.profile:
                        {
                            ViewPager pager = (ViewPager) MainActivity.this.findCachedViewById(ResourceIds.viewpager);
                            pager.setCurrentItem(3);
                            return true;
                        }
                    default:
                        return false;
                }
            }
        };
    }

    /**
     * Posts the steps to the server with the activity's token, auth strategy and user id. The
     * observer is added to mPomDisposable, so onDestroy disposes it and drops any response that
     * arrives afterwards.
     */
    public static final void uploadSteps(MainActivity activity, List steps) {
        TrainingApi service = activity.mainService;
        h<UpdateSuccessResponse> request = service
                .updateSteps(activity.headerToken, activity.authStrategy, activity.userId, steps)
                .d(t.c.p.a.a_5).a(AndroidSchedulers.mainThread());
        UpdateCheckCallback observer = new UpdateCheckCallback(activity);
        request.b(observer);
        activity.mPomDisposable.add(observer);
    }

    /**
     * Flattens the data sets of every bucket into one list, converts each one to a StepsItem and
     * keeps only the items whose getSteps is non-null.
     */
    public final List<StepsItem> extractSteps(com.google.android.gms.fitness.result.DataReadResponse response) {
        ArrayList<StepsItem> steps = new ArrayList<>();
        Iterable<Bucket> buckets = ((q.j.a.d.h.h.c) response.a).i;
        ArrayList<DataSet> dataSets = new ArrayList<>();
        for (Bucket bucket : buckets) {
            k.a(dataSets, bucket.getDataSets());
        }
        for (DataSet dataSet : dataSets) {
            Integer stepCount = toStepsItem(dataSet).getSteps();
            StepsItem item = toStepsItem(dataSet);
            // A data set with no data points never reaches setSteps, so its item is kept or
            // dropped according to StepsItem's initial steps value.
            if (stepCount != null) {
                steps.add(item);
                continue;
            }
            steps.remove(item);
        }
        return steps;
    }

    /**
     * Walks every point and every field, overwriting the date and steps each time, so the result
     * carries the last point's start date and last field value; for a one-day aggregate with a
     * single point and field, that is the day's start and its step total.
     */
    public final StepsItem toStepsItem(DataSet dataSet) {
        StepsItem item = new StepsItem();
        for (DataPoint point : dataSet.getDataPoints()) {
            StringBuilder startLog = new StringBuilder("\tStart: ");
            // The start time is taken in whole seconds and then multiplied by 1000, so 90,500 ms
            // becomes 90 s and then 90,000 ms; sub-second parts are lost.
            long startSeconds = point.getStartTime(TimeUnit.SECONDS);
            long millisPerSecond = 1000;
            Date startDate = new Date(startSeconds * millisPerSecond);
            DateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
            startFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String startText = startFormat.format(startDate);
            System.out.println((Object) startText);
            Log.i(TAG, startLog.append(startFormat.format(startDate)).toString());
            StringBuilder endLog = new StringBuilder("\tEnd: ");
            // The end time is read in nanoseconds and converted to whole seconds, which truncates
            // it the same way as the start; it is only logged.
            long endSeconds = TimeUnit.SECONDS.convert(point.getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
            Date endDate = new Date(endSeconds * millisPerSecond);
            DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
            endFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String endText = endFormat.format(endDate);
            System.out.println((Object) endText);
            Log.i(TAG, endLog.append(endFormat.format(endDate)).toString());
            DataType dataType = point.getDataType();
            for (q.j.a.d.h.f.c field : dataType.getFields()) {
                Log.i(TAG, "\tField: " + field.g.toString() + " Value: " + point.getValue(field));
                long pointSeconds = point.getStartTime(TimeUnit.SECONDS);
                Date pointDate = new Date(pointSeconds * millisPerSecond);
                DateFormat pointFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", Locale.US);
                pointFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String pointText = pointFormat.format(pointDate);
                System.out.println((Object) pointText);
                // The item's date comes from the point's start time formatted in UTC, not from its
                // end time.
                item.setDate(pointFormat.format(pointDate));
                item.setSteps(point.getValue(field).asInt());
            }
        }
        return item;
    }

    /**
     * Asks for Google Fit access to step data. If there is no signed-in account, or the account
     * lacks any required scope, it launches the sign-in intent under signInRequestCode; otherwise
     * it goes straight to subscribeAndQuerySteps.
     */
    public final void requestFitAccess() {
        Account account = null;
        q.j.a.d.h.b fitnessOptions = new q.j.a.d.h.b(null);
        fitnessOptions.a(DataType.TYPE_STEP_COUNT_CUMULATIVE, 0);
        fitnessOptions.a(DataType.TYPE_STEP_COUNT_DELTA, 0);
        fitnessOptions.a(DataType.TYPE_STEP_COUNT_DELTA, 1);
        Set requiredScopes = fitnessOptions.a;
        GoogleSignInAccount signedInAccount = t_2.f0(this);
        Scope[] scopes = t_2.L1(new ArrayList<>(requiredScopes));
        boolean hasPermissions;
        if (signedInAccount == null) {
            hasPermissions = false;
        } else {
            HashSet set = new HashSet<>();
            Collections.addAll(set, scopes);
            List grantedScopes = new ArrayList<>(signedInAccount.getGrantedScopes());
            // containsAll lets extra granted scopes pass, but any single missing scope sends the
            // user through the sign-in flow.
            hasPermissions = new HashSet<>(grantedScopes).containsAll(set);
        }
        if (!hasPermissions) {
            int requestCode = signInRequestCode;
            GoogleSignInAccount lastAccount = t_2.f0(this);
            t_2.u(this, "Please provide a non-null Activity");
            Scope[] requestedScopes = t_2.L1(new ArrayList<>(requiredScopes));
            t_2.u(this, "Please provide a non-null Activity");
            t_2.u(requestedScopes, "Please provide at least one scope");
            HashSet set = new HashSet<>();
            HashMap<Integer, q.j.a.d.b.a.f.d.a> extensions = new HashMap<>();
            // The HashSet drops the copy of the first scope, which is added once on its own and
            // again by addAll.
            if (requestedScopes.length > 0) {
                set.add(requestedScopes[0]);
                set.addAll(Arrays.asList(requestedScopes));
            }
            // A previous sign-in with a non-empty email becomes the pre-selected account of type
            // com.google; otherwise account stays null.
            if (lastAccount != null && !TextUtils.isEmpty(lastAccount.getEmail())) {
                String accountName = lastAccount.getEmail();
                t_2.s(accountName);
                account = new Account(accountName, "com.google");
            }
            if (set.contains(new Scope("https://www.googleapis.com/auth/games")) && set.contains(new Scope("https://www.googleapis.com/auth/games_lite"))) {
                set.remove(new Scope("https://www.googleapis.com/auth/games_lite"));
            }
            ArrayList scopeList = new ArrayList<>(set);
            GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, false, false, false, null,
                    null, extensions, null);
            // The result comes back to onActivityResult, which calls subscribeAndQuerySteps only
            // on RESULT_OK with request code 4097.
            startActivityForResult(new q.j.a.d.b.a.f.b(this, options).f(), requestCode);
        } else {
            subscribeAndQuerySteps();
        }
    }

    /**
     * Needs a signed-in account, since requireNonNull throws otherwise, and needs startTime and
     * endTime from onCreate. It first subscribes to cumulative step counts; only when that task
     * succeeds does it build and send the aggregated history read, whose result goes to
     * FitDataSuccessListener or FitDataFailureListener.
     */
    public final void subscribeAndQuerySteps() {
        GoogleSignInAccount account = t_2.f0(this);
        Objects.requireNonNull(account);
        q.j.a.d.e.m.c recordingClient = q.j.a.d.h.a.b(this, account);
        DataType type = DataType.TYPE_STEP_COUNT_CUMULATIVE;
        q.j.a.d.e.m.d_2 apiClient = recordingClient.h;
        t_2.C(type != null, "Must call setDataSource() or setDataType()");
        t_2.C(true, "Specified data type is incompatible with specified data source");
        q.j.a.d.h.f.g subscription = new q.j.a.d.h.f.g(null, type, -1L, 2, 0);
        Task subscribeTask = p_2.a(apiClient.h(new y0(apiClient, subscription)), new l0());
        OnCompleteListener<Void> onSubscribed = new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.i(MainActivity.this.TAG, "Successfully subscribed!");
                    MainActivity activity = MainActivity.this;
                    Log.e("History", new StringBuilder("Range Start: ")
                            .append(activity.dateFormat.format(activity.startTime)).toString());
                    Log.e("History", "Range End: " + activity.dateFormat.format(activity.endTime));
                    ArrayList<DataType> detailedTypes = new ArrayList<>();
                    ArrayList<q.j.a.d.h.f.a> detailedSources = new ArrayList<>();
                    ArrayList<DataType> aggregatedTypes = new ArrayList<>();
                    ArrayList<q.j.a.d.h.f.a> aggregatedSources = new ArrayList<>();
                    ArrayList<Long> longValues = new ArrayList<>();
                    ArrayList<Long> moreLongValues = new ArrayList<>();
                    DataType aggregateType = DataType.TYPE_STEP_COUNT_DELTA;
                    t_2.u(aggregateType, "Attempting to use a null data type");
                    // detailedTypes, detailedSources and aggregatedSources stay empty, so this
                    // duplicate check passes, and the later at-least-one-source check passes once
                    // TYPE_STEP_COUNT_DELTA is in aggregatedTypes.
                    t_2.C(!detailedTypes.contains(aggregateType),
                            "Cannot add the same data type as aggregated and detailed");
                    t_2.j((DataType) o_2.a.get(aggregateType) != null,
                            "Unsupported input data type specified for aggregation: %s", aggregateType);
                    if (!aggregatedTypes.contains(aggregateType)) {
                        aggregatedTypes.add(aggregateType);
                    }
                    // One bucket per day
                    TimeUnit unit = TimeUnit.DAYS;
                    t_2.j(true, "Bucketing strategy already set to %s", 0);
                    t_2.j(true, "Must specify a valid minimum duration: %d", 1);
                    // Each bucket covers one day, 86,400,000 ms, from midnight. The range from
                    // onCreate therefore gives seven full days and today until now.
                    long bucketMillis = unit.toMillis(1);
                    long startValue = activity.startTime;
                    long endValue = activity.endTime;
                    TimeUnit millisUnit = TimeUnit.MILLISECONDS;
                    // Both values are already in milliseconds, so these conversions leave them
                    // unchanged.
                    long startMillis = millisUnit.toMillis(startValue);
                    long endMillis = millisUnit.toMillis(endValue);
                    t_2.C(!detailedSources.isEmpty() || !detailedTypes.isEmpty() || !aggregatedSources.isEmpty()
                            || !aggregatedTypes.isEmpty(), "Must add at least one data source (aggregated or detailed)");
                    // Both times must be positive and the end must be after the start. onCreate
                    // sets end = now and start = midnight one week before, which meets this.
                    t_2.A(startMillis > 0L, "Invalid start time: %s", startMillis);
                    t_2.A(endMillis > 0L && endMillis > startMillis, "Invalid end time: %s", endMillis);
                    if (!(aggregatedSources.isEmpty() && aggregatedTypes.isEmpty())) {
                        t_2.C(true, "Must specify a valid bucketing strategy while requesting aggregation");
                    }
                    // The request carries the single aggregated type, the millisecond range and
                    // the one-day bucket length; the remaining arguments are fixed values.
                    q.j.a.d.h.g.a readRequest = new q.j.a.d.h.g.a(detailedTypes, detailedSources, startMillis,
                            endMillis, aggregatedTypes, aggregatedSources, 1, bucketMillis, (q.j.a.d.h.f.a) null, 0,
                            false, true, (v_2) null, longValues, moreLongValues);
                    GoogleSignInAccount signedInAccount = t_2.f0(activity);
                    Objects.requireNonNull(signedInAccount);
                    q.j.a.d.e.m.d_2 historyApiClient = q.j.a.d.h.a.a(activity, signedInAccount).h;
                    // The read runs on a second client built from the same account, separate from
                    // the client used for the subscription.
                    q.j.a.d.e.m.m.d_2 pendingRead = historyApiClient.h(new t0(historyApiClient, readRequest));
                    q.j.a.d.h.h.b readResponse = new q.j.a.d.h.h.b();
                    Task readTask = p_2.a(pendingRead, new j0(readResponse));
                    FitDataSuccessListener successListener = new FitDataSuccessListener(activity);
                    // Both listeners run on the main thread and are given this activity, so they
                    // work with its fields and views on that thread.
                    readTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                    FitDataFailureListener failureListener = new FitDataFailureListener(activity);
                    readTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                } else {
                    MainActivity activity = MainActivity.this;
                    // When the subscription fails, no history read is made and the failure is only
                    // logged.
                    Log.w(activity.TAG, "There was a problem subscribing.", task.getException());
                }
            }
        };
        subscribeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onSubscribed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        InAppUpdateManager update = inAppUpdate;
        // A failed or cancelled update is only logged; nothing is retried here.
        if (requestCode == update.requestCode && resultCode != RESULT_OK) {
            Log.e("ERROR", "Update flow failed! Result code: " + resultCode);
        }
        // A successful sign-in resumes step reading; a cancelled sign-in does nothing, so step
        // reading waits for another requestFitAccess call.
        if (resultCode == RESULT_OK && requestCode == signInRequestCode) {
            subscribeAndQuerySteps();
        }
    }

    /**
     * Order matters here: the token, strategy and user id must be read before the requests at the
     * end use them, and startTime and endTime are set for both the server query and the Fit read.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // STMPreference's class object serves as the lock for the lazy creation of its singleton
        // below.
        Class<STMPreference> preferenceClass = STMPreference.class;
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The tracker is stored before the view_home event uses it and before onDestroy reaches
        // it.
        this.mMixpanel = AnalyticsHelper.getMixpanelTracker(this);
        FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics = analyticsInstance;
        inAppUpdate = new InAppUpdateManager(this);
        // Query range: from the start of the day one week ago until now, so each one-day bucket of
        // the Fit read is a calendar day and the last one holds today's steps.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        endTime = calendar.getTimeInMillis();
        // Going back one WEEK_OF_YEAR is exactly seven calendar days; the time is then midnight.
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        startTime = calendar.getTimeInMillis();
        Context applicationContext = getApplicationContext();
        TrainingApi trainingApi;
        if (applicationContext != null) {
            // A null application context leaves trainingApi null, and requireNonNull then throws,
            // so onCreate fails rather than keep a null service.
            trainingApi = new ViewModelFactory(applicationContext).create(TrainingApi.class);
        } else {
            trainingApi = null;
        }
        Objects.requireNonNull(trainingApi);
        mainService = trainingApi;
        StringBuilder tokenBuilder = new StringBuilder("Bearer ");
        // Lazy, double-checked creation of the preference singleton: it throws PreferenceException
        // when STMPreference.context was never set, and re-checks inside the lock so that two
        // threads cannot both construct it. The same block repeats before each read below.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        // The stored userAuthToken, or its empty default, follows the Bearer prefix; the header is
        // built once, so a token changed later is not picked up by this activity.
        headerToken = tokenBuilder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null)
                .toString();
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreference = STMPreference.instance;
        String authStrategyVal;
        if (strategyPreference != null) {
            // A missing auth_strategy entry falls back to the fixed default given here.
            authStrategyVal = strategyPreference.getString("auth_strategy", "northwind");
        } else {
            authStrategyVal = null;
        }
        Objects.requireNonNull(authStrategyVal);
        authStrategy = authStrategyVal;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference langPreference = STMPreference.instance;
        String lang;
        if (langPreference != null) {
            // The same SelectedLanguage key is read again below to set the resource locale.
            lang = langPreference.getString("SelectedLanguage", "en");
        } else {
            lang = null;
        }
        Objects.requireNonNull(lang);
        userlang = lang;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference userPreference = STMPreference.instance;
        String userIdTemp;
        if (userPreference != null) {
            // The same userUid key is read again further down for PageChangeListener.
            userIdTemp = userPreference.getString("userUid", "");
        } else {
            userIdTemp = null;
        }
        Objects.requireNonNull(userIdTemp);
        userId = userIdTemp;
        View view = findViewById(R.id.navigation);
        bottomBar = (BottomNavigationView) view;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference languagePreference = STMPreference.instance;
        String language;
        if (languagePreference != null) {
            language = languagePreference.getString("SelectedLanguage", "en");
        } else {
            language = null;
        }
        // The language code is lowercased with the default locale, so EN becomes en, and it is
        // applied to the app resources through both setLocale and the locale field, each followed
        // by updateConfiguration.
        if (language != null) {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.setLocale(new Locale(language.toLowerCase(Locale.getDefault())));
            res.updateConfiguration(conf, dm);
            conf.locale = new Locale(language.toLowerCase(Locale.getDefault()));
            res.updateConfiguration(conf, dm);
        }
        bottomBar.setOnNavigationItemSelectedListener(navListener);
        bottomBar.setLabelVisibilityMode(0);
        ViewModel userViewModel = NavigationHelper.viewModelProvider(this).get(UserViewModel.class);
        viewModel = (UserViewModel) userViewModel;
        // ListObserver.INSTANCE is bound to this activity's lifecycle, so it receives changes to
        // the user list only while the activity is at least started.
        viewModel.users.observe(this, ListObserver.INSTANCE);
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Northwind Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (preferenceClass) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference uidPreference = STMPreference.instance;
        String userUid;
        if (uidPreference != null) {
            userUid = uidPreference.getString("userUid", "");
        } else {
            userUid = null;
        }
        Objects.requireNonNull(userUid);
        ViewPager pager = (ViewPager) findCachedViewById(ResourceIds.viewpager);
        PageChangeListener mainTabListener = new PageChangeListener(this, userUid);
        // PageChangeListener is given the stored user id and is attached before the adapter is
        // set.
        pager.addOnPageChangeListener(mainTabListener);
        ViewPager viewPager = (ViewPager) findCachedViewById(ResourceIds.viewpager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are added in page order 0 home, 1 explore, 2 rallalio, 3 profile; navListener,
        // selectTab and the delayed notification check all depend on these indices.
        StepsPagerAdapter pagerAdapter = new StepsPagerAdapter(fragmentManager);
        pagerAdapter.addFragment(new HomeFragment());
        pagerAdapter.addFragment(new ExploreFragment());
        pagerAdapter.addFragment(new RallaLioFragment());
        pagerAdapter.addFragment(new ProfileFragment());
        viewPager.setAdapter(pagerAdapter);
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("environment", "prod");
            r_2 mixpanel = this.mMixpanel;
            // The event is skipped when hasOptedOutTracking is true, but Firebase still gets
            // view_home.
            if (!mixpanel.hasOptedOutTracking()) {
                mixpanel.track("view_home", params);
            }
        } catch (JSONException ex) {
            // A JSONException here is rethrown unchecked, which fails onCreate.
            throw new RuntimeException("Could not encode View Home in JSON");
        }
        Bundle firebaseParams = new Bundle();
        firebaseParams.putString("userId", userId);
        firebaseAnalytics.logEvent("view_home", firebaseParams);
        // Open the ask-a-coach tab when launched from its notification
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    Intent intent = MainActivity.this.getIntent();
                    Bundle extras = intent.getExtras();
                    Boolean rallaLio;
                    if (extras != null) {
                        rallaLio = extras.getBoolean("rallalio");
                    } else {
                        rallaLio = null;
                    }
                    // With no extras, rallaLio is null and requireNonNull throws, which the outer
                    // catch only prints; with extras but no rallalio key, getBoolean returns false
                    // and nothing happens.
                    Objects.requireNonNull(rallaLio);
                    if (rallaLio) {
                        ViewPager pager = (ViewPager) MainActivity.this.findCachedViewById(ResourceIds.viewpager);
                        pager.setCurrentItem(2);
                        try {
                            JSONObject params = new JSONObject();
                            params.put("userId", MainActivity.this.userId);
                            params.put("environment", "prod");
                            params.put("notificationType", "notification_7");
                            params.put("notificationTitle", MainActivity.this.getString(R.string.ask_a_coach));
                            r_2 mixpanel = MainActivity.getMixpanel(MainActivity.this);
                            if (!mixpanel.hasOptedOutTracking()) {
                                mixpanel.track("ask_a_coach_notification_opened", params);
                            }
                        } catch (JSONException ex) {
                            // The outer catch below takes this RuntimeException and only prints
                            // it, so a JSON failure here skips the Firebase event instead of
                            // crashing.
                            throw new RuntimeException("Could not encode ask_a_coach_notification_opened in JSON");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", MainActivity.this.userId);
                        bundle.putString("notificationType", "notification_7");
                        bundle.putString("notificationTitle", MainActivity.this.getString(R.string.ask_a_coach));
                        MainActivity.getFirebaseAnalytics(MainActivity.this)
                                .logEvent("ask_a_coach_notification_opened", bundle);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 1000L);
        h<GetUserSuccessResponse> reqSubj = mainService.getUser(headerToken, authStrategy, userId, userlang)
                .d(t.c.p.a.a_5).a(AndroidSchedulers.mainThread());
        UserResponseObserver observer = new UserResponseObserver(this);
        reqSubj.b(observer);
        mPomDisposable.add(observer);
        long startMillis = startTime;
        Date startDate = new Date(startMillis);
        // These formatters use the device's default time zone, unlike the UTC patterns elsewhere,
        // so startDay and endDay are local calendar days seven days apart, the same days the Fit
        // read covers.
        DateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String startText = startFormat.format(startDate);
        System.out.println((Object) startText);
        String startDay = startFormat.format(startDate);
        Objects.requireNonNull(startDay);
        long endMillis = endTime;
        Date endDate = new Date(endMillis);
        DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String endText = endFormat.format(endDate);
        System.out.println((Object) endText);
        String endDay = endFormat.format(endDate);
        Objects.requireNonNull(endDay);
        // The server steps query sends only the two day strings, not the exact millisecond bounds.
        h<GetStepsSuccessResponse> privateReqSubj = mainService
                .getUserSteps(headerToken, authStrategy, userId, startDay, endDay)
                .d(t.c.p.a.a_5).a(AndroidSchedulers.mainThread());
        StepsCallback stepsObserver = new StepsCallback(this);
        privateReqSubj.b(stepsObserver);
        mPomDisposable.add(stepsObserver);
    }

    /**
     * Clears mPomDisposable before super.onDestroy and then calls appUpdateManager.e with
     * inAppUpdate; onCreate must have set both the tracker and inAppUpdate.
     */
    @Override
    public void onDestroy() {
        r_2 mixpanel = this.mMixpanel;
        mixpanel.e();
        // The user and steps requests, made once in onCreate, run on while the screen is paused or
        // stopped; clearing here cancels any still in flight.
        mPomDisposable.clear();
        super.onDestroy();
        InAppUpdateManager update = inAppUpdate;
        q.j.a.f.a.a.b appUpdateManager = update.appUpdateManager;
        appUpdateManager.e(update);
    }

    /**
     * Handles the activity-recognition answer: request code 100 with the first result granted
     * starts requestFitAccess and logs tap_step_tracker as approved, and every other case logs it
     * as not approved and shows a Permission Denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // The short-circuit && keeps grantResults[0] from being read for other request codes;
            // an empty array with code 100 throws ArrayIndexOutOfBoundsException, which the outer
            // catch prints, so no event is logged.
            if (requestCode == permissionRequestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestFitAccess();
                try {
                    JSONObject params = new JSONObject();
                    params.put("userId", userId);
                    params.put("environment", "prod");
                    params.put("permissionApproved", true);
                    r_2 mixpanel = this.mMixpanel;
                    if (!mixpanel.hasOptedOutTracking()) {
                        mixpanel.track("tap_step_tracker", params);
                    }
                } catch (JSONException e) {
                    // The outer catch takes any Exception, so this RuntimeException is only
                    // printed and the Firebase event below is skipped.
                    throw new RuntimeException("Could not encode tap_step_tracker in JSON");
                }
                Bundle params = new Bundle();
                params.putString("userId", userId);
                params.putBoolean("permissionApproved", true);
                firebaseAnalytics.logEvent("tap_step_tracker", params);
                return;
            }
            try {
                JSONObject params = new JSONObject();
                params.put("userId", userId);
                params.put("environment", "prod");
                params.put("permissionApproved", false);
                r_2 mixpanel = this.mMixpanel;
                if (!mixpanel.hasOptedOutTracking()) {
                    mixpanel.track("tap_step_tracker", params);
                }
            } catch (JSONException e) {
                throw new RuntimeException("Could not encode tap_step_tracker in JSON");
            }
            Bundle params = new Bundle();
            params.putString("userId", userId);
            params.putBoolean("permissionApproved", false);
            firebaseAnalytics.logEvent("tap_step_tracker", params);
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On every resume it gets updateInfoTask from inAppUpdate's appUpdateManager and attaches an
     * UpdateInstallListener built around inAppUpdate.
     */
    @Override
    public void onResume() {
        super.onResume();
        InAppUpdateManager update = inAppUpdate;
        q.j.a.f.a.a.b appUpdateManager = update.appUpdateManager;
        q.j.a.f.a.i.r_2<q.j.a.f.a.a.a> updateInfoTask = appUpdateManager.b();
        UpdateInstallListener updateInfoListener = new UpdateInstallListener<>(update);
        updateInfoTask.b(q.j.a.f.a.i.e.a, updateInfoListener);
    }

    /**
     * Static accessors that the delayed notification runnable in onCreate uses to reach the
     * analytics objects.
     */
    public static final FirebaseAnalytics getFirebaseAnalytics(MainActivity activity) {
        return activity.firebaseAnalytics;
    }

    public static final r_2 getMixpanel(MainActivity activity) {
        return activity.mMixpanel;
    }

    // Looks views up once and caches them by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A view that findViewById cannot find is cached as null, so the lookup repeats on every
        // call for that id.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Entry point for step tracking: without the ACTIVITY_RECOGNITION grant it asks for it under
     * code 100 and continues in onRequestPermissionsResult; with the grant it calls
     * requestFitAccess directly.
     */
    public final void requestActivityPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION")
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACTIVITY_RECOGNITION"},
                    permissionRequestCode);
        } else {
            requestFitAccess();
        }
    }

    /**
     * drill selects page 1, explore; any other value, including null, selects page 2, rallalio,
     * because equals is called on the literal.
     */
    public void selectTab(String tab) {
        ViewPager pager;
        int position;
        if ("drill".equals(tab)) {
            pager = (ViewPager) findCachedViewById(ResourceIds.viewpager);
            position = 1;
        } else {
            pager = (ViewPager) findCachedViewById(ResourceIds.viewpager);
            position = 2;
        }
        pager.setCurrentItem(position);
    }
}
