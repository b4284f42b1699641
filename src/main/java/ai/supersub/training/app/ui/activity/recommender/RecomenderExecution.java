/*
 * Shows the days and drills of one active training program, requests it through TrainingApi, and
 * lets the user mark the selected day or leave the program. onCreate binds the views. onStart,
 * which Android runs after it, reads the training id from the intent and the token, strategy,
 * language and user id from STMPreference. It then wires the adapters and click listeners and
 * sends the load request, with TrainingProgramLoadCallback taking the result. Day selection
 * arrives through onPositionSelected, and ActionClickListener reads the public fields set here
 * when its buttons are tapped.
 */
package ai.supersub.training.app.ui.activity.recommender;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.trainingprogram.SItem;
import ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.ui.adapters.NavigationHelper;
import app.ui.days.DaysAdapter;
import app.ui.days.SessionAdapter;
import app.ui.listeners2.PositionSelectListener;
import app.network.api.TrainingApi;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.recommender.TrainingProgramLoadCallback;
import app.viewmodels.DrillListViewModel;
import ai.supersub.training.app.util.SafeArgsHelper;
import app.network.api.ViewModelFactory;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import p.b.k.j;

import q.n.a.f.r_2;

public final class RecomenderExecution extends j implements PositionSelectListener {

    @Override
    public void onPositionSelected(int position) {
        // Stores the chosen position in the days adapter, redraws it and hands it the same
        // sessions again. The mark button is shown and the start button enabled only when the
        // chosen position equals selectedDay and the training is unlocked; any other day hides
        // mark, disables start and switches to the transparent background.
        daysAdapter.selectedPosition = position;
        daysAdapter.notifyDataSetChanged();
        daysAdapter.setDays(sessions);
        // The null check comes first because comparing the Integer selectedDay with position
        // unboxes it; with the default selectedDay of 0, only day 0 gets the active controls when
        // unlocked.
        if (selectedDay != null && selectedDay == position && !trainingLocked) {
            btMarK.setVisibility(View.VISIBLE);
            btStartTp.setEnabled(true);
            llStart.setBackgroundResource(R.drawable.curved_button_bg_new);
        } else {
            btMarK.setVisibility(View.GONE);
            btStartTp.setEnabled(false);
            llStart.setBackgroundResource(R.drawable.curved_popup_trans_bg);
        }
        // Drills are gathered in a fixed order: S1 warmups, S2 warmups, S1 drills, S2 drills,
        // skipping any null session or list. For example, an S1 with 2 warmups and 3 drills and a
        // null S2 give 5 entries, the 2 warmups first. sessions must already hold an entry at
        // position, or get throws.
        List<DrillList> drillIds = new ArrayList<>();
        SItem firstWarmupSession = sessions.get(position).getS1();
        if (firstWarmupSession != null) {
            List<DrillList> warmups = firstWarmupSession.getWarmups();
            if (warmups != null) {
                drillIds.addAll(warmups);
            }
        }
        SItem secondWarmupSession = sessions.get(position).getS2();
        if (secondWarmupSession != null) {
            List<DrillList> warmups = secondWarmupSession.getWarmups();
            if (warmups != null) {
                drillIds.addAll(warmups);
            }
        }
        SItem firstDrillSession = sessions.get(position).getS1();
        if (firstDrillSession != null) {
            List<DrillList> drills = firstDrillSession.getDrills();
            if (drills != null) {
                drillIds.addAll(drills);
            }
        }
        SItem secondDrillSession = sessions.get(position).getS2();
        if (secondDrillSession != null) {
            List<DrillList> drills = secondDrillSession.getDrills();
            if (drills != null) {
                drillIds.addAll(drills);
            }
        }
        sessionsAdapter.setDrills(drillIds);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.mMixpanel = AnalyticsHelper.getMixpanelTracker(this);
        // The id from the launching intent is stored under workout_id below and used by the load
        // request and by both ActionClickListener actions that need it.
        this.activeTrainingId = getIntent().getStringExtra("activeTrainingId");
        trainingViewModel = (DrillListViewModel) NavigationHelper.viewModelProvider(this).get(DrillListViewModel.class);
        trainingViewModel.clearDrills();

        // The preference singleton is created lazily once the module has been initialized
        if (STMPreference.instance == null) {
            // Each preference read below repeats this check: with no stored context it throws
            // PreferenceException; otherwise it creates the shared instance, rechecking inside the
            // lock so that threads racing here build only one.
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference workoutPreference = STMPreference.instance;
        if (workoutPreference != null) {
            workoutPreference.putString("workout_id", this.activeTrainingId);
        }

        // tpService is built from the application context through ViewModelFactory and stays null
        // if that context is null.
        Context applicationContext = getApplicationContext();
        TrainingApi service;
        if (applicationContext != null) {
            service = new ViewModelFactory(applicationContext).create(TrainingApi.class);
        } else {
            service = null;
        }
        this.tpService = service;

        // The header becomes "Bearer " followed by the stored userAuthToken, with "" as the
        // fallback passed to getString; a stored token abc gives "Bearer abc".
        StringBuilder tokenBuilder = SafeArgsHelper.createBuilder("Bearer ");
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference tokenPreference = STMPreference.instance;
        this.headerToken = tokenBuilder.append(tokenPreference != null ? tokenPreference.getString("userAuthToken", "") : null).toString();

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference strategyPreference = STMPreference.instance;
        // authStrategy falls back to fieldcraft, userlang to en and userId to an empty string, per
        // the defaults passed to getString.
        this.authStrategy = strategyPreference != null ? strategyPreference.getString("auth_strategy", "fieldcraft") : null;

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference languagePreference = STMPreference.instance;
        this.userlang = languagePreference != null ? languagePreference.getString("SelectedLanguage", "en") : null;

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Fieldcraft Training Module Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference userPreference = STMPreference.instance;
        this.userId = userPreference != null ? userPreference.getString("userUid", "") : null;

        // Both adapters already exist as fields, so the RecyclerViews only receive layout managers
        // here: days scroll horizontally, sessions vertically.
        rvDays.setLayoutManager(new LinearLayoutManager(rvDays.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvDays.setAdapter(daysAdapter);

        rvSessions.setLayoutManager(new LinearLayoutManager(rvSessions.getContext()));
        rvSessions.setAdapter(sessionsAdapter);

        // The action codes match ActionClickListener: 0 closes the screen, 1 opens the leave
        // dialog, 2 marks the selected day.
        imBack.setOnClickListener(new ActionClickListener(0, this));
        // The status animation is shown and the content hidden before the load request. The
        // request needs headerToken, authStrategy, activeTrainingId and userlang, which is why all
        // the preference reads come first.
        statusBar.setVisibility(View.VISIBLE);
        llContainer.setVisibility(View.GONE);
        tpService.getActiveSuperWorkout(
            headerToken,
            authStrategy,
            activeTrainingId,
            userlang
        ).k(new TrainingProgramLoadCallback(this));
        // onStart runs each time the activity becomes visible, so the load request and this
        // listener setup repeat on every return to the screen.
        btLeave.setOnClickListener(new ActionClickListener(1, this));
        btMarK.setOnClickListener(new ActionClickListener(2, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMixpanel.e();
    }

    /**
     * The days adapter gets this activity, a PositionSelectListener, as its second argument; both
     * adapters start with empty lists and are filled later through setDays and setDrills.
     */
    public final DaysAdapter daysAdapter = new DaysAdapter(new ArrayList<>(), this);
    public final SessionAdapter sessionsAdapter = new SessionAdapter(new ArrayList<>());

    /**
     * These are set in onStart and read by ActionClickListener when it sends the recommendation
     * update.
     */
    public TrainingApi tpService;
    public String headerToken;
    public String authStrategy;
    public String userlang;
    public String userId;
    public String activeTrainingId;
    public r_2 mMixpanel;
    public FirebaseAnalytics analytics;
    public DrillListViewModel trainingViewModel;

    /**
     * selectedDay starts at 0; it is compared with the tapped position in onPositionSelected and
     * sent plus one by the mark action. When trainingLocked is true, the mark and start controls
     * stay off for every day.
     */
    public Integer selectedDay = 0;
    /**
     * One item per day, indexed by the position passed to onPositionSelected.
     */
    public List<SessionsByDayItem> sessions;
    public boolean trainingLocked;

    public NestedScrollView llContainer;
    public ImageView trainingImage;
    public ImageButton imBack;
    public RecyclerView improveRecycler;
    public RecyclerView rvDays;
    public RecyclerView rvSessions;
    public LinearLayout llStart;
    public TextView btStartTp;
    public TextView btMarK;
    public TextView btLeave;
    public LottieAnimationView statusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomender_execution);
        // Every view field is looked up here, so onStart and ActionClickListener can use the views
        // only after onCreate has run.
        llContainer = (NestedScrollView) findViewById(R.id.trainingContainer);
        trainingImage = (ImageView) findViewById(R.id.imageViewTraning);
        imBack = (ImageButton) findViewById(R.id.closebutton);
        improveRecycler = (RecyclerView) findViewById(R.id.recyclerViewimprove);
        rvDays = (RecyclerView) findViewById(R.id.recyclerViewdays);
        rvSessions = (RecyclerView) findViewById(R.id.recyclerViewSessions);
        llStart = (LinearLayout) findViewById(R.id.layoutStart);
        btStartTp = (TextView) findViewById(R.id.buttonStartTp);
        btMarK = (TextView) findViewById(R.id.buttonMarkcomplete);
        btLeave = (TextView) findViewById(R.id.buttonRemove);
        LinearLayout bottomControl = (LinearLayout) findViewById(R.id.bottomControl);
        statusBar = (LottieAnimationView) findViewById(R.id.status);
    }

    /**
     * ActionClickListener reads the training id, the mark button and the status animation through
     * these getters.
     */
    public final String getActiveTrainingId() {
        return activeTrainingId;
    }

    public final TextView getBtMarK() {
        return btMarK;
    }

    public final TextView getBtStartTp() {
        return btStartTp;
    }

    public final LottieAnimationView getStatusBar() {
        return statusBar;
    }

    public final String getUserUid() {
        return userId;
    }
}
