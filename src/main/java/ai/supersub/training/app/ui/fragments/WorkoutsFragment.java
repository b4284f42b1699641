/*
 * Shows a swipe-refreshable list of custom workouts, loaded from TrainingApi with the user id, a
 * bearer token, an auth strategy and a language read from STMPreference. r0 inflates the layout
 * and binds the view fields, and I0 then uses them to wire listeners and start the first fetch. A
 * fetch is sent on setup, on swipe, and when refresherViewModel reports a created workout, and
 * each one enqueues a WorkoutsFetchCallback. Tapping a row opens ExecuteCustomWorkoutActivity. An
 * option choice either confirms and deletes a workout through an Rx request, whose observer is
 * kept in disposables, or opens CreateCustomWorkoutActivity to edit it.
 */
package ai.supersub.training.app.ui.fragments;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.R;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.rallalio.DeleteWorkoutObserver;
import app.rallalio.WorkoutsFetchCallback;
import app.data.dao.RefreshBooleans;
import ai.supersub.training.app.data.models.DeleteSuccessResponse;
import ai.supersub.training.app.data.models.workout.GetWorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.Workout;
import app.databinding.ResourceIds;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import ai.supersub.training.app.ui.activity.workout.CreateCustomWorkoutActivity;
import ai.supersub.training.app.ui.activity.workout.ExecuteCustomWorkoutActivity;
import ai.supersub.training.app.ui.adapters.ItemClickTouchListener;
import ai.supersub.training.app.ui.adapters.OnItemClickListener;
import app.ui.adapters.WorkoutAdapter;
import app.ui.listeners2.OptionSelectListener;
import app.viewmodels.RefresherViewModel;
import app.viewmodels.WorkoutViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;

import p.b.k.g;
import p.m.d.m;
import p.p.q_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import q.n.a.f.r_2;

import retrofit2.Call;

import t.c.h;

/**
 * Passes itself to WorkoutAdapter's constructor as the OptionSelectListener.
 */
public final class WorkoutsFragment extends m implements OptionSelectListener {

    public ImageButton backButton;
    public RecyclerView workoutsView;

    /**
     * Created in I0 with an empty list; row clicks and option choices read workouts from it by
     * position.
     */
    public WorkoutAdapter adapter;

    public ConstraintLayout containerLayout;
    public ConstraintLayout noWorkoutLayout;
    public SwipeRefreshLayout swipeRefresh;
    public LottieAnimationView status;
    public RefresherViewModel refresherViewModel;
    public WorkoutViewModel workoutViewModel;
    /**
     * Position of the workout most recently confirmed for deletion, set just before the delete
     * request is sent.
     */
    public int savedCount;
    /**
     * Tracker from AnalyticsHelper.getMixpanelTracker, set in I0; s0 calls e() on it.
     */
    public r_2 subscriptions;
    public FirebaseAnalytics analytics;
    /**
     * Maps a resource id to the view found for it. I0 creates it lazily and t0 empties it.
     */
    public HashMap viewCache;
    /**
     * Holds the observers of pending delete requests. A0, H0 and s0 call clear(), which disposes
     * them but keeps the container usable for later deletes, unlike dispose().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void A0() {
        super.A0();
        this.disposables.clear();
    }

    @Override
    public void H0() {
        super.H0();
        this.disposables.clear();
    }

    @Override
    public void I0(View view, Bundle savedInstanceState) {
        v.n.b.g.e(view, "view");
        Context context = R0();
        v.n.b.g.d(context, "requireContext()");
        this.subscriptions = AnalyticsHelper.getMixpanelTracker(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(R0());
        v.n.b.g.d(firebaseAnalytics, "FirebaseAnalytics.getInstance(requireContext())");
        this.analytics = firebaseAnalytics;

        // Look up or create the view models in this fragment's store
        ViewModel provider = new ViewModelProvider(this).get(RefresherViewModel.class);
        v.n.b.g.d(provider, "ViewModelProvider(this).…herViewModel::class.java)");
        this.refresherViewModel = (RefresherViewModel) provider;

        ViewModel provider2 = new ViewModelProvider(this).get(WorkoutViewModel.class);
        v.n.b.g.d(provider2, "ViewModelProvider(this).…outViewModel::class.java)");
        this.workoutViewModel = (WorkoutViewModel) provider2;

        // Lazily create the shared preference instance once it has been initialized
        if (STMPreference.instance == null) {
            // With no instance yet and no context stored, this throws PreferenceException. The
            // inner check under the class lock stops two threads from both creating an instance.
            if (STMPreference.context == null) {
                throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference uidPreference = STMPreference.instance;
        // The user id defaults to the empty string when no value is stored.
        final String uid = uidPreference != null ? uidPreference.getString("userUid", "") : null;
        v.n.b.g.c(uid);
        Activity activity = F();
        // With no Activity from F() there is no application context, api stays null, and every
        // fetch below is skipped, though the listeners are still attached.
        Context applicationContext = activity != null ? activity.getApplicationContext() : null;
        final TrainingApi api;
        if (applicationContext != null) {
            api = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
        } else {
            api = null;
        }
        // Each later value runs the same lazy-creation check again before it is read.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        // The header value is the stored token with "Bearer " in front; an empty stored token
        // gives just "Bearer ".
        final String auth_token = "Bearer " + (tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null);
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreference = STMPreference.instance;
        // The strategy falls back to a fixed default when nothing is stored.
        final String auth_strategy = strategyPreference != null ? strategyPreference.getString("auth_strategy", "supersub") : null;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference languagePreference = STMPreference.instance;
        // The language falls back to "en".
        final String lang = languagePreference != null ? languagePreference.getString("SelectedLanguage", "en") : null;

        // The listener captures the values read above as final locals, so preference changes made
        // after I0 are not seen on a swipe.
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        v.n.b.g.c(lang);
                        required(WorkoutsFragment.this, uid, api, auth_token, auth_strategy, lang);
                        // The status animation is shown while the reload is pending; it is not
                        // hidden here.
                        status.setVisibility(View.VISIBLE);
                    }
                }
        );

        // Action 0: finish the Activity from F().
        backButton.setOnClickListener(new ActionClickListener(0, this));

        // Only the first element of the list is checked. A list whose first entry has
        // workoutCreated true triggers a reload and shows the status animation, while a null or
        // empty list is ignored.
        refresherViewModel.refresherList.observe(b0(), new q_2() {
            @Override
            public void a(Object o) {
                List list = (List) o;
                if (list != null && !list.isEmpty() && ((RefreshBooleans) list.get(0)).workoutCreated) {
                    v.n.b.g.c(lang);
                    required(WorkoutsFragment.this, uid, api, auth_token, auth_strategy, lang);
                    status.setVisibility(View.VISIBLE);
                }
            }
        });

        v.n.b.g.c(lang);

        TrainingApi trainingApi = api;
        if (trainingApi != null) {
            // The first load makes the same call as required(), but without showing the status
            // animation.
            Call<GetWorkoutSuccessResponse> call = trainingApi.getWorkouts(auth_token, auth_strategy, uid, lang);
            if (call != null) {
                call.enqueue(new WorkoutsFetchCallback(this));
            }
        }

        workoutsView.setLayoutManager(new LinearLayoutManager(F()));
        // The adapter starts with an empty mutable list.
        this.adapter = new WorkoutAdapter(kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.emptyList()), this);
        workoutsView.setAdapter(adapter);
        final RecyclerView recyclerView = workoutsView;

        OnItemClickListener onItemClickListner = new OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int i) {
                Intent intent =
                        new Intent(F(), ExecuteCustomWorkoutActivity.class);
                // Position i indexes adapter.workouts directly. The activity receives the workout
                // id under "workoutId" and the fixed type "Custom" under "workoutType".
                intent.putExtra("workoutId", adapter.workouts.get(i).getWorkoutId());
                intent.putExtra("workoutType", "Custom");
                e1(intent);

            }

        };

        v.n.b.g.e(recyclerView, "$this$addOnItemClickListener");
        v.n.b.g.e(onItemClickListner, "onItemClickListner");
        // Row taps are detected by an item touch listener built from the RecyclerView and the
        // callback above.
        recyclerView.addOnItemTouchListener(new ItemClickTouchListener(recyclerView, onItemClickListner));

        // Cached lookup of the create-schedule button in the fragment's view
        int createSchedule = ResourceIds.createSchedule;
        // The cache is created on first use and keyed by the resource id.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View scheduleView = (View) viewCache.get(createSchedule);
        // On a cache miss the button is looked up under M. When M is null nothing is cached and
        // scheduleView stays null.
        if (scheduleView == null) {
            View root = M;
            if (root == null) {
                scheduleView = null;
            } else {
                scheduleView = root.findViewById(createSchedule);
                viewCache.put(createSchedule, scheduleView);
            }
        }
        final FloatingActionButton createScheduleButton = (FloatingActionButton) scheduleView;
        // Action 1: clear the stored frequency and duration settings, then open the workout
        // editor.
        createScheduleButton.setOnClickListener(new ActionClickListener(1, this));

    }


    @Override
    public void onOptionSelected(int i, String s) {
        v.n.b.g.e(s, "s");
        if (v.n.b.g.a(s, "Delete")) {

            // Inflated with no parent, since the dialog builder supplies the container.
            final View mDialogView = LayoutInflater.from(F()).inflate(R.layout.remove_popup, (ViewGroup) null, false);

            g.a builder = new g.a(R0());
            builder.b(mDialogView);
            builder.a.j = false;
            final g dialog = builder.c();

            TextView textView = (TextView) mDialogView.findViewById(ResourceIds.tv_alert);
            v.n.b.g.d(textView, "mDialogView.tv_alert");
            textView.setText(a0(R.string.are_u_sure));

            final Button buttonOk = (Button) mDialogView.findViewById(ResourceIds.buttonok);

            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The dialog is closed first, and then the id and request values are gathered.
                    dialog.dismiss();
                    // The id is read when OK is pressed, from the adapter's current list at
                    // position i.
                    String workoutId = adapter.getWorkout(i).getWorkoutId();
                    savedCount = i;
                    status.setVisibility(View.VISIBLE);

                    // The preferences are read again here instead of reusing I0's values, so the
                    // delete uses whatever is stored when it is confirmed.
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference uidPreference = STMPreference.instance;
                    final String uid = uidPreference != null ? uidPreference.getString("userUid", "") : null;
                    v.n.b.g.c(uid);
                    Activity activity = F();
                    Context applicationContext = activity != null ? activity.getApplicationContext() : null;
                    TrainingApi api;
                    if (applicationContext != null) {
                        api = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
                    } else {
                        api = null;
                    }

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference tokenPreference = STMPreference.instance;
                    String auth_token = "Bearer " + (tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null);
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference strategyPreference = STMPreference.instance;
                    String auth_strategy = strategyPreference != null ? strategyPreference.getString("auth_strategy", "supersub") : null;

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Example Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference languagePreference = STMPreference.instance;
                    String lang = languagePreference != null ? languagePreference.getString("SelectedLanguage", "en") : null;

                    TrainingApi trainingApi = api;
                    if (trainingApi != null) {
                        // With no api or no request returned, no delete is sent and the status
                        // animation stays visible.
                        h<DeleteSuccessResponse> request = trainingApi.deleteWorkout(auth_token, auth_strategy, workoutId);
                        if (request != null) {
                            h<DeleteSuccessResponse> scheduled = request.d(t.c.p.a.a_5).a(t.c.j.a.a.a());
                            // The observer receives the fragment, the deleted id and every value
                            // needed for another getWorkouts call.
                            DeleteWorkoutObserver deleteWorkoutObserver = new DeleteWorkoutObserver(WorkoutsFragment.this, workoutId, uid, api, auth_token, auth_strategy, lang);
                            scheduled.b(deleteWorkoutObserver);
                            // Tracking the observer lets a later clear() in A0, H0 or s0 dispose a
                            // delete that is still in flight.
                            disposables.add(deleteWorkoutObserver);
                        }
                    }

                }
            });

            final Button buttonCancel = (Button) mDialogView.findViewById(ResourceIds.buttoncancel);

            buttonCancel.setOnClickListener(new DismissClickListener(dialog));

        } else {
            // Edit path: the workout at position i goes to CreateCustomWorkoutActivity as the
            // "edit" extra.
            Workout workout = adapter.workouts.get(i);
            Intent intent = new Intent(F(), CreateCustomWorkoutActivity.class);
            intent.putExtra("edit", workout);
            e1(intent);

        }

    }



    @Override
    public void s0() {
        // Calls e() on the tracker before the superclass call, then disposes any pending delete
        // observers.
        r_2 mixpanelTracker = this.subscriptions;
        if (mixpanelTracker != null) {
            mixpanelTracker.e();
        }
        super.s0();
        this.disposables.clear();
    }

    @Override
    public void t0() {
        super.t0();
        // Emptying the cache stops the lookup in I0 from returning a view that belonged to an
        // earlier view hierarchy.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Static accessor that never returns null: when the field is null it calls m with the field
     * name and then throws.
     */
    public static final WorkoutAdapter getAdapter(WorkoutsFragment fragment) {
        WorkoutAdapter adapter = fragment.adapter;
        if (adapter == null) {
            v.n.b.g.m("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Same contract as getAdapter, for the status animation.
     */
    public static final LottieAnimationView getStatus(WorkoutsFragment fragment) {
        LottieAnimationView status = fragment.status;
        if (status == null) {
            v.n.b.g.m("status");
            throw null;
        }
        return status;
    }

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v.n.b.g.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_workout, container, false);
        View findViewById = view.findViewById(R.id.workouts);
        v.n.b.g.d(findViewById, "view.findViewById(R.id.workouts)");
        this.workoutsView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.customworkoutback);
        v.n.b.g.d(findViewById2, "view.findViewById(R.id.customworkoutback)");
        this.backButton = (ImageButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.containerScroll);
        v.n.b.g.d(findViewById3, "view.findViewById(R.id.containerScroll)");
        this.containerLayout = (ConstraintLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.swiperefresh);
        v.n.b.g.d(findViewById4, "view.findViewById<SwipeR…ayout>(R.id.swiperefresh)");
        this.swipeRefresh = (SwipeRefreshLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.status);
        v.n.b.g.d(findViewById5, "view.findViewById<Lottie…imationView>(R.id.status)");
        this.status = (LottieAnimationView) findViewById5;
        View findViewById6 = view.findViewById(R.id.constraintLayoutNoWorkout);
        v.n.b.g.d(findViewById6, "view.findViewById(R.id.constraintLayoutNoWorkout)");
        this.noWorkoutLayout = (ConstraintLayout) findViewById6;
        return view;
    }

    /**
     * Builds a getWorkouts call from the given values and enqueues it with a new
     * WorkoutsFetchCallback for the fragment, so the method returns at once. A null api, or a null
     * call, means nothing is sent.
     */
    public static final void required(WorkoutsFragment fragment, String uid, TrainingApi api, String auth_token, String auth_strategy, String lang) {
        Call<GetWorkoutSuccessResponse> call = null;
        if (api != null) {
            call = api.getWorkouts(auth_token, auth_strategy, uid, lang);
        }
        if (call != null) {
            call.enqueue(new WorkoutsFetchCallback(fragment));
        }
    }
}
