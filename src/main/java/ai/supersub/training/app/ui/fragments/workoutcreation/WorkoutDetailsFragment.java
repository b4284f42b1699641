/*
 * Drives a screen for building or editing a workout: a title, a reorderable and removable list of
 * selected videos, and get-ready, rest and frequency pickers. I0 wires everything together. It
 * reads stored values from the STMPreference singleton and observes VideoViewModel's selected
 * videos to refresh the adapter and videoIds. It also sets click handlers that either navigate to
 * video selection or send a create or update request through TrainingApi. The editingMode flag,
 * read once at setup, decides between update and create. The update subscription is kept in
 * disposables, which several overridden callbacks clear, and t0 empties the view cache that
 * findCachedView fills.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation;

import io.reactivex.disposables.CompositeDisposable;
import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
import ai.supersub.training.app.data.models.workout.WorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.update.UpdateWorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.update.Workout;
import ai.supersub.training.app.data.models.workout.update.WorkoutUpdateRequestBody;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.ResourceIds;
import app.ui.adapters.ReviewAdapter;
import app.ui.adapters.NavigationHelper;
import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.data.dao.VideoIdListItem;
import app.ui.listeners2.VideoSelectListener;
import app.ui.listeners2.ViewHolderListener;
import app.network.api.TrainingApi;
import app.navargs.scheduleVideo.DurationSelectedListener;
import app.navargs.scheduleVideo.ReadyFrequencySelectedListener;
import app.navargs.scheduleVideo.RestFrequencyListener;
import app.navargs.scheduleVideo.WorkoutCreateCallback;
import app.navargs.scheduleVideo.WorkoutUpdateCallback;
import app.training.module.core.util.ItemTouchCallback;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.viewmodels.RefresherViewModel;
import app.viewmodels.VideoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import p.b.k.g;
import p.m.d.m;
import p.p.q_2;
import androidx.recyclerview.widget.ItemTouchHelper;

import q.n.a.f.r_2;

import t.c.h;

import z.d_2;

/**
 * The fragment implements ViewHolderListener and VideoSelectListener so it can be handed to
 * ReviewAdapter for both roles: onViewHolderBound starts drags, and onVideoSelected asks before
 * removing a video.
 */
public final class WorkoutDetailsFragment extends m implements ViewHolderListener, VideoSelectListener {

    public FirebaseAnalytics analytics;
    /**
     * Tracker obtained from AnalyticsHelper in I0; s0 calls e() on it when it is set.
     */
    public r_2 player;

    /**
     * The initial values 15, 1 and 30 are replaced in I0 by stored integers (fallbacks 2, 0 and
     * 3). Those integers also serve as spinner positions, and these fields are what the requests
     * send.
     */
    public Integer getReadyDuration = 15;
    public Integer frequency = 1;
    public Integer restDuration = 30;
    public String workoutTitle;
    public VideoViewModel videoViewModel;
    public RefresherViewModel refresherViewModel;
    /**
     * Ids of the selected videos in list order, rebuilt on each non-empty selectedVideos emission;
     * both request bodies send this list.
     */
    public List<String> videoIds;
    /**
     * Map from view id to found view, created on first use by findCachedView and emptied in t0.
     */
    public HashMap viewCache;

    /**
     * Builds a confirmation dialog from popup_exit. OK discards the whole draft (view model
     * selection plus six stored keys) and finishes the host activity; Cancel only dismisses.
     */
    public final void showExitPopup() {
        View mDialogView = LayoutInflater.from(F()).inflate(R.layout.popup_exit, null);

        g.a mBuilder = new g.a(R0());
        mBuilder.b(mDialogView);
        mBuilder.a.j = false;

        // The dialog is built before the button listeners are set so that both listeners can
        // capture it for dismissal.
        final g mAlertDialog = mBuilder.c();
        TextView alertText = (TextView) mDialogView.findViewById(ResourceIds.tv_alert);
        alertText.setText(a0(R.string.are_you_sure_u_want_to_leave));

        mDialogView.findViewById(ResourceIds.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Clearing the view model's videos empties the selection that the observer in I0
                // reads, so a later setup starts with no videos.
                WorkoutDetailsFragment.videoViewModelOf(WorkoutDetailsFragment.this).clearVideos();
                // Lazy double-checked setup of the shared STMPreference. If no context was stored
                // it throws PreferenceException; otherwise the instance is created once under the
                // class lock. Every preference access in this class is preceded by the same block.
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                // Removing editingMode means the next setup reads the false fallback and takes the
                // create path.
                STMPreference editingPreference = STMPreference.instance;
                if (editingPreference != null) {
                    editingPreference.remove("editingMode");
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference titlePreference = STMPreference.instance;
                if (titlePreference != null) {
                    titlePreference.remove("workout_title");
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference getReadyPreference = STMPreference.instance;
                if (getReadyPreference != null) {
                    // The three picker keys are removed, so the next setup falls back to positions
                    // 2, 0 and 3.
                    getReadyPreference.remove("workout_getready_frequency");
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference frequencyPreference = STMPreference.instance;
                if (frequencyPreference != null) {
                    frequencyPreference.remove("workout_frequency");
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference durationPreference = STMPreference.instance;
                if (durationPreference != null) {
                    durationPreference.remove("workout_duration");
                }
                if (STMPreference.instance == null) {
                    if (STMPreference.context == null) {
                        throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                    }
                    synchronized (STMPreference.class) {
                        if (STMPreference.instance == null) {
                            STMPreference.instance = new STMPreference(null);
                        }
                    }
                }
                STMPreference idPreference = STMPreference.instance;
                if (idPreference != null) {
                    // Clearing workout_id also means the Update label condition in I0 no longer
                    // holds on the next setup.
                    idPreference.remove("workout_id");
                }
                // finish is skipped when F() yields no Activity, but the dialog is dismissed
                // either way.
                Activity activity = WorkoutDetailsFragment.this.F();
                if (activity != null) {
                    activity.finish();
                }
                mAlertDialog.dismiss();
            }
        });

        mDialogView.findViewById(ResourceIds.btn_cancel).setOnClickListener(new WorkoutDetailsFragment$DismissDialogListener(mAlertDialog));
    }

    @Override
    public void onViewHolderBound(RecyclerView.ViewHolder viewHolder) {
        // itemTouchHelper stays null until the first non-empty selection emission, so no drag
        // starts before then; after that, the newest helper is used.
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper != null) {
            helper.startDrag(viewHolder);
        }
    }

    /**
     * The adapter receives this fragment twice because the fragment implements both listener
     * interfaces. Its selectedVideoItem list is refilled by the selectedVideos observer and shrunk
     * by removals in onVideoSelected.
     */
    public final ReviewAdapter videoAdapter = new ReviewAdapter(new ArrayList<>(), this, this);
    public ItemTouchHelper itemTouchHelper;

    /**
     * Set only in I0 from the editingMode preference; when true, the createSchedule click sends an
     * update instead of a create.
     */
    public boolean editingMode;

    /**
     * Holds the update subscription. A0, H0 and s0 call clear, which disposes everything held
     * while leaving the container usable for later adds.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void A0() {
        K = true;
        disposables.clear();
    }

    @Override
    public void H0() {
        K = true;
        disposables.clear();
    }

    @Override
    public void s0() {
        r_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.e();
        }
        K = true;
        disposables.clear();
    }

    @Override
    public void t0() {
        K = true;
        // Cached views belong to the view tree that was current when they were found; clearing
        // forces findCachedView to look them up again from M.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout_details, container, false);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.container);
        return view;
    }

    @Override
    public void I0(final View view, Bundle savedInstanceState) {
        player = AnalyticsHelper.getMixpanelTracker(R0());
        analytics = FirebaseAnalytics.getInstance(R0());
        // Both view models come from the same provider obtained for this fragment.
        videoViewModel = (VideoViewModel) NavigationHelper.viewModelProvider(this).get(VideoViewModel.class);

        refresherViewModel = (RefresherViewModel) NavigationHelper.viewModelProvider(this).get(RefresherViewModel.class);

        // Starts empty and is filled only by the selectedVideos observer below, so a request sent
        // before any emission carries no video ids.
        videoIds = new ArrayList<>();
        Activity activity = F();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // ADJUST_PAN makes the window pan to keep the focused field visible when the soft
                // keyboard opens, rather than resizing the layout.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        // The refresher list is observed with b0() as owner, and the shared observer ignores every
        // value.
        refresherViewModel.refresherList.observe(b0(), WorkoutDetailsFragment$ListObserver.INSTANCE);

        // Each emission is the whole current selection. A non-empty list shows the video list, the
        // create button and the heading, and copies the list into the adapter and videoIds. An
        // empty list relabels the add button and hides the create button and heading.
        videoViewModel.selectedVideos.observe(b0(), new q_2() {
            @Override
            public void a(Object value) {
                List list = (List) value;
                if (!list.isEmpty()) {
                    ((Button) WorkoutDetailsFragment.this.findCachedView(ResourceIds.addMoreVideos))
                            .setText(WorkoutDetailsFragment.this.a0(R.string.add_more));
                    WorkoutDetailsFragment.this.findCachedView(ResourceIds.createSchedule).setVisibility(View.VISIBLE);
                    WorkoutDetailsFragment.this.findCachedView(ResourceIds.selected_title).setVisibility(View.VISIBLE);
                    RecyclerView videoList = (RecyclerView) WorkoutDetailsFragment.this.findCachedView(ResourceIds.videoList);
                    // The layout manager and adapter are set again on every non-empty emission,
                    // not just the first.
                    videoList.setLayoutManager(new LinearLayoutManager(WorkoutDetailsFragment.this.F()));
                    videoList.setAdapter(WorkoutDetailsFragment.this.videoAdapter);
                    videoList.setHasFixedSize(true);
                    videoList.setNestedScrollingEnabled(false);
                    ReviewAdapter adapter = WorkoutDetailsFragment.this.videoAdapter;
                    // Clearing and refilling the adapter list, then calling notifyDataSetChanged,
                    // replaces the whole shown list; for example, a selection of three videos that
                    // arrives after one of five shows exactly three rows.
                    adapter.selectedVideoItem.clear();
                    adapter.selectedVideoItem.addAll(list);
                    adapter.notifyDataSetChanged();
                    ItemTouchCallback callback = new ItemTouchCallback(WorkoutDetailsFragment.this.videoAdapter);
                    // The previous helper is detached, then a new one is made and attached on each
                    // non-empty emission. onViewHolderBound always uses the latest one.
                    if (WorkoutDetailsFragment.this.itemTouchHelper != null) {
                        WorkoutDetailsFragment.this.itemTouchHelper.attachToRecyclerView(null);
                    }
                    WorkoutDetailsFragment.this.itemTouchHelper = new ItemTouchHelper(callback);
                    WorkoutDetailsFragment.this.itemTouchHelper.attachToRecyclerView(
                            (RecyclerView) WorkoutDetailsFragment.this.findCachedView(ResourceIds.videoList));
                    // videoIds is rebuilt in the same order as the list just given to the adapter.
                    WorkoutDetailsFragment.videoIdsOf(WorkoutDetailsFragment.this).clear();
                    for (VideoIdListItem video : (List<VideoIdListItem>) list) {
                        WorkoutDetailsFragment.videoIdsOf(WorkoutDetailsFragment.this).add(video.videoId);
                    }
                } else {
                    ((Button) WorkoutDetailsFragment.this.findCachedView(ResourceIds.addMoreVideos))
                            .setText(WorkoutDetailsFragment.this.a0(R.string.add_drills));
                    WorkoutDetailsFragment.this.findCachedView(ResourceIds.createSchedule).setVisibility(View.GONE);
                    WorkoutDetailsFragment.this.findCachedView(ResourceIds.selected_title).setVisibility(View.GONE);
                }
            }
        });

        // Create the shared preference instance on first use
        if (STMPreference.instance == null) {
            // Without a stored context, setup stops here with PreferenceException before any click
            // handler is set.
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference idPreference = STMPreference.instance;
        // workout_id is read with an empty-string fallback; a null or empty id keeps the create
        // label.
        String workoutId = idPreference != null ? idPreference.getString("workout_id", "") : null;
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference editingPreference = STMPreference.instance;
        Boolean storedEditingMode = editingPreference != null ? editingPreference.getBoolean("editingMode", false) : null;
        editingMode = storedEditingMode;

        // The Update label needs both a non-empty stored id and editingMode. For example, id w1
        // with editingMode false leaves the button text as laid out.
        if (!(workoutId == null || workoutId.length() == 0) && editingMode) {
            ((Button) findCachedView(ResourceIds.createSchedule)).setText(a0(R.string.update));
        }

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference userPreference = STMPreference.instance;
        // userId is read once here and is sent only in the create request.
        final String userId = userPreference != null ? userPreference.getString("userUid", "") : null;

        Activity apiActivity = F();
        final TrainingApi apiService;
        Context applicationContext;
        // apiService is null when there is no Activity or no application context; both request
        // paths then send nothing.
        if (apiActivity != null && (applicationContext = apiActivity.getApplicationContext()) != null) {
            apiService = (TrainingApi) q.d.b.a.a.X(applicationContext, TrainingApi.class);
        } else {
            apiService = null;
        }

        // auth is the word Bearer, a space and the stored userAuthToken; for example, token abc
        // gives "Bearer abc". It is built once here, so a token stored later is not used until I0
        // runs again.
        StringBuilder authBuilder = q.d.b.a.a.A("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        final String auth = authBuilder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null).toString();

        findCachedView(ResourceIds.addMoreVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // A title is required before going to video selection. When present, it is stored
                // under workout_title so the field can be refilled on return, and the button is
                // disabled so a second tap cannot navigate twice.
                workoutTitle = ((EditText) findCachedView(ResourceIds.workoutTitle)).getText().toString();
                if (workoutTitle == null || workoutTitle.length() == 0) {
                    ((EditText) findCachedView(ResourceIds.workoutTitle)).setError(WorkoutDetailsFragment.this.a0(R.string.what_you_want_to_call));
                } else {
                    findCachedView(ResourceIds.addMoreVideos).setEnabled(false);
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference titlePreference = STMPreference.instance;
                    if (titlePreference != null) {
                        titlePreference.putString("workout_title", workoutTitle);
                    }
                    // The NavController is looked up from the view passed to I0.
                    NavController controller = NavigationHelper.findNavController(view);
                    controller.navigate(R.id.action_scheduleDetailsFragment_to_sheduleVideoSelection,
                        null);
                }
            }
        });

        // Back and the three picker cards share ClickRouter; the index 0 to 3 tells them apart.
        findCachedView(ResourceIds.backbutton).setOnClickListener(new WorkoutDetailsFragment$ClickRouter(0, this));

        findCachedView(ResourceIds.getReadyDurationCard).setOnClickListener(new WorkoutDetailsFragment$ClickRouter(1, this));
        findCachedView(ResourceIds.restDurationCard).setOnClickListener(new WorkoutDetailsFragment$ClickRouter(2, this));
        findCachedView(ResourceIds.restfrequencyCard).setOnClickListener(new WorkoutDetailsFragment$ClickRouter(3, this));

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference savedTitlePreference = STMPreference.instance;
        // The stored title, with an empty-string fallback, fills the field, so a title saved
        // before navigating away is shown again on return.
        String savedTitle = savedTitlePreference != null ? savedTitlePreference.getString("workout_title", "") : null;

        ((EditText) findCachedView(ResourceIds.workoutTitle)).setText(savedTitle);

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreference = STMPreference.instance;
        // auth_strategy is read once here and passed with auth on both request paths.
        final String trainingaccessState = strategyPreference != null ? strategyPreference.getString("auth_strategy", "acme") : null;

        findCachedView(ResourceIds.createSchedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // editingMode is checked at click time, but it is only assigned in I0, so it
                // reflects the stored flag at setup.
                if (editingMode) {
                    workoutTitle = ((EditText) findCachedView(ResourceIds.workoutTitle)).getText().toString();

                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    // The title is stored before it is checked, so on this path an empty title
                    // also overwrites workout_title.
                    STMPreference titlePreference = STMPreference.instance;
                    if (titlePreference != null) {
                        titlePreference.putString("workout_title", workoutTitle);
                    }

                    // An empty title shows an error with a fixed text on the field, and no request
                    // is sent.
                    if (workoutTitle == null || workoutTitle.length() == 0) {
                        ((EditText) findCachedView(ResourceIds.workoutTitle)).setError("What do you want to call your workout");
                    } else {

                        // Disabling the button before sending stops repeat taps from sending
                        // duplicate requests.
                        findCachedView(ResourceIds.createSchedule).setEnabled(false);

                        // Unlike the create body, the update body carries frequency but no userId.
                        WorkoutUpdateRequestBody request = new WorkoutUpdateRequestBody(
                                new Workout(getReadyDuration, workoutTitle, restDuration, frequency, null, videoIds));
                        Log.d("requbody", request.toString());
                        if (STMPreference.instance == null) {
                            if (STMPreference.context == null) {
                                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                            }
                            synchronized (STMPreference.class) {
                                if (STMPreference.instance == null) {
                                    STMPreference.instance = new STMPreference(null);
                                }
                            }
                        }
                        STMPreference updateIdPreference = STMPreference.instance;
                        String updateWorkoutId = null;
                        if (updateIdPreference != null) {
                            // The workout id is read again at click time with an empty-string
                            // fallback and is given to both the request and the callback.
                            updateWorkoutId = updateIdPreference.getString("workout_id", "");
                        }
                        if (apiService != null) {
                            h<UpdateWorkoutSuccessResponse> singleUpdate = apiService.updateWorkout(auth, trainingaccessState, updateWorkoutId, request);
                            if (singleUpdate != null) {
                                // The chain built by d and a is subscribed through b with the
                                // callback, and the callback is added to disposables so the
                                // clearing callbacks drop it.
                                h<UpdateWorkoutSuccessResponse> scheduledUpdate = singleUpdate.d(t.c.p.a.a_5).a(t.c.j.a.a.a());
                                WorkoutUpdateCallback callback = new WorkoutUpdateCallback(WorkoutDetailsFragment.this, updateWorkoutId);
                                scheduledUpdate.b(callback);
                                disposables.add(callback);
                            }
                        }
                    }
                } else {
                    workoutTitle = ((EditText) findCachedView(ResourceIds.workoutTitle)).getText().toString();
                    if (STMPreference.instance == null) {
                        if (STMPreference.context == null) {
                            throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
                        }
                        synchronized (STMPreference.class) {
                            if (STMPreference.instance == null) {
                                STMPreference.instance = new STMPreference(null);
                            }
                        }
                    }
                    STMPreference titlePreference = STMPreference.instance;
                    if (titlePreference != null) {
                        titlePreference.putString("workout_title", workoutTitle);
                    }

                    if (workoutTitle == null || workoutTitle.length() == 0) {
                        ((EditText) findCachedView(ResourceIds.workoutTitle)).setError(
                            WorkoutDetailsFragment.this.a0(R.string.what_you_want_to_call)); // Every workout has a title
                    } else {
                        findCachedView(ResourceIds.createSchedule).setEnabled(false);

                        // The create body carries get-ready, title, rest, userId and videoIds, but
                        // no frequency.
                        WorkoutRequestBody request = new WorkoutRequestBody(getReadyDuration, workoutTitle, restDuration, userId, videoIds);

                        Log.d("requbody", request.toString());

                        d_2<WorkoutSuccessResponse> single = null;
                        if (apiService != null) {
                            single = apiService.postWorkout(auth, trainingaccessState, request);
                        }
                        if (single != null) {
                            single.k(new WorkoutCreateCallback(WorkoutDetailsFragment.this));
                        }
                    }

                }
            }
        });

        Activity spinnerActivity = F();
        ArrayAdapter<CharSequence> adapter;
        Context spinnerContext;
        // The adapter is built from the duration_spinner array only when an application context
        // exists; otherwise both duration pickers receive a null adapter.
        if (spinnerActivity != null && (spinnerContext = spinnerActivity.getApplicationContext()) != null) {
            adapter = ArrayAdapter.createFromResource(
                spinnerContext,
                R.array.duration_spinner,
                R.layout.duration_layout
            );
        } else {
            adapter = null;
        }
        if (adapter != null) {
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        }

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference getReadyPreference = STMPreference.instance;
        // Stored values are spinner positions. With nothing stored, the fallbacks 2, 0 and 3
        // select the third get-ready entry, the first frequency entry and the fourth rest entry.
        // If no preference instance was found, the fields become null instead.
        getReadyDuration = getReadyPreference != null ? Integer.valueOf(getReadyPreference.getInt("workout_getready_frequency", 2)) : null;

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference frequencyPreference = STMPreference.instance;
        frequency = frequencyPreference != null ? Integer.valueOf(frequencyPreference.getInt("workout_frequency", 0)) : null;

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Acme Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference durationPreference = STMPreference.instance;
        restDuration = durationPreference != null ? Integer.valueOf(durationPreference.getInt("workout_duration", 3)) : null;

        // Apply the adapter to the spinners
        ((AppCompatSpinner) findCachedView(ResourceIds.rest_duration_picker)).setAdapter(adapter);
        ((AppCompatSpinner) findCachedView(ResourceIds.getReadydurationPicker)).setAdapter(adapter);

        // Each selection is skipped when its field is null, which happens only when the preference
        // lookups above found no instance.
        if (getReadyDuration != null) {
            ((AppCompatSpinner) findCachedView(ResourceIds.getReadydurationPicker)).setSelection(getReadyDuration.intValue());
        }
        if (restDuration != null) {
            ((AppCompatSpinner) findCachedView(ResourceIds.rest_duration_picker)).setSelection(restDuration.intValue());
        }
        if (frequency != null) {
            ((AppCompatSpinner) findCachedView(ResourceIds.frequency_picker)).setSelection(frequency.intValue());
        }

        ((AppCompatSpinner) findCachedView(ResourceIds.getReadydurationPicker)).setOnItemSelectedListener(new ReadyFrequencySelectedListener(this));

        ((AppCompatSpinner) findCachedView(ResourceIds.rest_duration_picker)).setOnItemSelectedListener(new DurationSelectedListener(this));

        ((AppCompatSpinner) findCachedView(ResourceIds.frequency_picker)).setOnItemSelectedListener(new RestFrequencyListener(this));
    }

    /**
     * Returns the view with this id under root M, caching each lookup. When M is null it returns
     * null without caching, so a later call searches again. For example, the first call for
     * createSchedule searches the tree, and later calls return the map entry until t0 clears it.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = M;
            if (root == null) {
                return null;
            }
            // A null result from findViewById is stored too, but because get then returns null,
            // the next call searches again.
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onVideoSelected(final int position, final VideoIdListItem video) {

            // Asks before removing one selected video. OK dismisses the dialog, removes the item
            // at position from the adapter list, notifies one removed item there, and then removes
            // the video from VideoViewModel.
            View mDialogView = LayoutInflater.from(F()).inflate(R.layout.remove_popup, null);

            g.a mBuilder = new g.a(R0());
            mBuilder.b(mDialogView);
            mBuilder.a.j = false;

            final g mAlertDialog = mBuilder.c();

            TextView alertText = (TextView) mDialogView.findViewById(ResourceIds.tv_alert);
            alertText.setText(a0(R.string.are_u_sure_you_want_to_remove));

            mDialogView.findViewById(ResourceIds.buttonok).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    mAlertDialog.dismiss();
                    ReviewAdapter adapter = WorkoutDetailsFragment.this.videoAdapter;
                    // position must still be a valid index when OK is tapped. remove(int) shifts
                    // later items down; for example, removing position 1 from [a, b, c] leaves [a,
                    // c] and notifies one item removed at 1.
                    adapter.selectedVideoItem.remove(position);
                    adapter.notifyItemRangeRemoved(position, 1);
                    WorkoutDetailsFragment.videoViewModelOf(WorkoutDetailsFragment.this).removeVideo(video);
                }
            });

            mDialogView.findViewById(ResourceIds.buttoncancel).setOnClickListener(new WorkoutDetailsFragment$DismissPopupListener(mAlertDialog));
    }

    /**
     * These static accessors let ClickRouter and the anonymous listeners reach the fragment's
     * members.
     */
    public static final void showExitPopupFor(WorkoutDetailsFragment fragment) {
        fragment.showExitPopup();
    }

    /**
     * Returns the field itself rather than a copy, so callers' clear and add calls change the
     * fragment's videoIds directly.
     */
    public static final List videoIdsOf(WorkoutDetailsFragment fragment) {
        return fragment.videoIds;
    }

    public static final VideoViewModel videoViewModelOf(WorkoutDetailsFragment fragment) {
        return fragment.videoViewModel;
    }
}
