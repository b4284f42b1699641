/*
 * Drives one warm-up screen: it counts down a timer for the current warm-up step, moves through
 * the steps, and after the last step navigates to the warm-up timer destination. When the view is
 * created, the fragment reads the user id and starting step index from STMPreference and the
 * workout type and warm-up array from its arguments. It then wires the back, skip, play and pause
 * buttons and observes the view model for the step duration and the warm-up list. Each new list,
 * skip and finished countdown schedules a step through postWarmupStep half a second later.
 * startCountdown holds the newest CountDownTimer, whose ticks feed remainingMillis so Pause and
 * Play can resume, and a player created in l0 has its position written to and read from the state
 * bundle.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution;

import ai.supersub.training.app.R.id;
import ai.supersub.training.app.R.layout;
import ai.supersub.training.app.data.models.activesuperworkout.Warmup;
import ai.supersub.training.app.data.models.warmup.GetWarmUpResponse;
import ai.supersub.training.app.data.models.warmup.WarmupsItem;
import ai.supersub.training.app.ui.activity.player.PlayerActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.navigation.NavController;

import app.training.module.common.analytics.tracking.AnalyticsHelper;
import app.databinding.ResourceIds;
import app.prefs.PreferenceException;
import app.prefs.STMPreference;
import app.ui.adapters.NavigationHelper;
import app.viewmodels.WarmUpsViewModel;
import app.workout.nav.FullscreenDialog2;
import app.workout.nav.WarmUpFragmentArgs;
import app.workout.nav.WarmupStepRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.widget.AppCompatImageButton;
import p.m.d.m;
import androidx.lifecycle.ViewModel;
import p.z.t_2;

import q.j.a.b.l1.a;
import q.j.a.b.l1.c;
import q.j.a.b.n1.k;
import q.j.a.b.n1.n_2;
import q.j.a.b.n1.o_2;
import q.j.a.b.y0;
import q.j.a.b.y_2;
import q.n.a.f.r_2;

import v.n.b.g;

/**
 * [WarmUpFragment] is ui controller for warmup.
 */
/*
 * extending the parent class [Fragment] for receiving the additional functionality.
 */
public final class WarmUpFragment extends m {
    /**
     * The resume window key.
     */
    public String resumeWindowKey = "resumeWindow";
    /**
     * The resume position key.
     */
    public String resumePositionKey = "resumePosition";
    /**
     * The player fullscreen key.
     */
    public String playerFullscreenKey = "playerFullscreen";
    /**
     * The Repeat mode.
     */
    public int repeatMode = 2;
    /**
     * The chosen playback speed's index in the speed list (2 is normal speed).
     */
    public int speedIndex = 2;
    /**
     * The Backbutton.
     */
    
    public AppCompatImageButton backButton;
    /**
     * The Player.
     */
    
    public y0 player;
    /**
     * The Saved position.
     */
    public long savedPosition;
    /**
     * The Remaining millis.
     */
    public Long remainingMillis;
    /**
     * The Bt play.
     */
    
    public TextView btPlay;
    /**
     * The Bt skip.
     */
    
    public TextView btSkip;
    /**
     * The Bt pause.
     */
    
    public TextView btPause;
    /**
     * The Warm ups title.
     */
    
    public TextView warmUpsTitle;
    /**
     * The Warm ups description.
     */
    
    public TextView warmUpsDescription;
    /**
     * The repetitions
     */
    public TextView warmUpsRepsSets;

    /**
     * The Workout type.
     */
    public String workoutType;
    /**
     * The Status animation.
     */
    
    public LottieAnimationView statusAnimation;
    /**
     * The Paused.
     */
    public boolean paused;
    /**
     * Act as intermediate to retrieve the [ViewModel].
     */
    
    public WarmUpsViewModel viewModel;
    /**
     * [Long] initialDuration.
     */
    public Long initialDuration;
    /**
     * The warm-up items.
     */
    public List<WarmupsItem> warmupsItems;
    /**
     * [Int] for warmupPosition updation.
     */
    public int warmupPosition;
    /**
     * [String] for userUid retrieval.
     */
    public String userUid;
    /**
     * [Warmup] for getting warm ups.
     */
    public Warmup[] warmUpList;
    /**
     * The Firebase analytics.
     */
    
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * The Countdown timer.
     */
    
    public CountDownTimer countdowntimer;
    /**
     * The Timer text.
     */
    
    public TextView timerText;
    /**
     * The Mixpanel.
     */
    
    public r_2 mixpanelTracker;
    /**
     * The Resource factory.
     */
    
    public k.a resourceFactory;
    /**
     * The Renderer factory.
     */
    
    public final o_2 rendererFactory = new o_2.a(I()).a();
    /**
     * The bandwidth meter.
     */
    
    public final a.d_2 bandwidthMeter;
    /**
     * The Track selection factory.
     */
    
    public final c trackSelectionFactory;
    /**
     * The Load control.
     */
    
    public final y_2 loadControl;

    /**
     * Maps a view id to the view found under the root view M. findCachedViewById fills it lazily,
     * and t0 clears it so views from an earlier root are not handed back.
     */
    public HashMap viewCache;

    /**
     * Builds the fixed playback components once per fragment instance; the buffer constants are in
     * milliseconds and are passed to y_2.j and the y_2 constructor.
     */
    public WarmUpFragment() {

        final int playbackDelayMs = 2500;
        final int recoveryMs = 5000;
        final int minLengthMs = 6000;
        final int maxLengthMs = 10000;
        final int prioThreshold = -1;

        bandwidthMeter = new a.d_2();
        trackSelectionFactory = new c(bandwidthMeter);
        n_2 allocator = new n_2(true, 65536);
        t_2.y(!false);
        t_2.y(!false);
        final int playbackBufferMs = 0;
        final int rebufferMs = 0;
        // Each y_2.j call passes a value first and its partner second, with the names beside them:
        // 2500 ≥ 0, 5000 ≥ 0, 6000 ≥ 2500, 6000 ≥ 5000 and 10000 ≥ 6000. The constants keep that
        // order.
        y_2.j(playbackDelayMs, playbackBufferMs, "bufferForPlaybackMs", "0");
        y_2.j(recoveryMs, rebufferMs, "bufferForPlaybackAfterRebufferMs", "0");
        y_2.j(minLengthMs, playbackDelayMs, "minBufferMs", "bufferForPlaybackMs");
        y_2.j(minLengthMs, recoveryMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        y_2.j(maxLengthMs, minLengthMs, "maxBufferMs", "minBufferMs");

        t_2.y(!false);
        t_2.y(!false);
        t_2.y(!false);

        // minLengthMs goes into the two slots after the allocator, followed by the 10000 maximum,
        // the 2500 and 5000 values, the -1 threshold and the trailing flags.
        y_2 loadControl1 = new y_2(allocator,   minLengthMs,  minLengthMs,
                maxLengthMs,    playbackDelayMs,
                recoveryMs,     prioThreshold, true,
                0, false);

        loadControl = loadControl1;
    }

    /**
     * Milliseconds between countdown ticks, so the timer text changes once a second.
     */
    public final long TICK_INTERVAL = 1000L;

    /**
     * Returns the fragment's player field as it stands; it stays null until l0 has assigned it.
     */
    public static y0 getPlayer(WarmUpFragment fragment) {
        return fragment.player;
    }

    /**
     * Posts the warm-up step at the given position after a short delay.
     */
    public static final void postWarmupStep(WarmUpFragment fragment, int pos) {
        // The Handler binds to the calling thread's looper. Each call posts its own runnable and
        // nothing here removes earlier ones, so two calls within 500 ms leave two runnables
        // pending.
        Handler handler = new Handler();
        handler.postDelayed(new WarmupStepRunnable(fragment, pos), 500L);
    }

    /**
     * Sets up the [WarmUpsViewModel], analytics, preferences, arguments and click listeners.
     */
    @Override
    public void I0(final View view, final Bundle savedInstanceState) {
        // Fetched first because the observers at the end of this method register on its
        // warmUpDuration and warmUps fields.
        ViewModel viewModel1 = NavigationHelper.viewModelProvider(this).get(WarmUpsViewModel.class);
        viewModel = ((WarmUpsViewModel) viewModel1);
        /*
         * Setup analytics helpers.
         */
        Context baseContext = R0();
        mixpanelTracker = AnalyticsHelper.getMixpanelTracker(baseContext);
        final FirebaseAnalytics firebaseAnalytics1 = FirebaseAnalytics.getInstance(R0());
        firebaseAnalytics = firebaseAnalytics1;

        // Each preference read repeats this lazy setup. With no instance, it throws
        // PreferenceException if STMPreference.context is unset. Otherwise it creates the instance
        // under a lock on the class, checking again inside so concurrent callers make only one.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Examplecorp Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference1 = STMPreference.instance;
        // The user id falls back to an empty string when the key is missing.
        String uid = preference1 != null ? preference1.getString("userUid", "") : null;
        g.c(uid);
        userUid = uid;

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Examplecorp Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference2 = STMPreference.instance;
        // The starting step index comes from the warmupposition preference, defaulting to 0, so
        // the screen opens at a stored step instead of always the first.
        Integer position = preference2 != null ? preference2.getInt("warmupposition", 0) : null;
        g.c(position);
        warmupPosition = position;

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Examplecorp Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference3 = STMPreference.instance;
        Integer size = preference3 != null ? preference3.getInt("warmupsize", 0) : null;
        g.c(size);
        size.intValue();

        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw new PreferenceException("Examplecorp Workout Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)");
            }
            synchronized (STMPreference.class) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = new STMPreference(null);
                }
            }
        }
        STMPreference preference4 = STMPreference.instance;
        Integer position1 = preference4 != null ? preference4.getInt("warmupposition", 0) : null;
        g.c(position1);
        position1.intValue();

        /*
         * Retrieve WorkoutType from safeArgs.
         */
        Bundle safeArgs = this.m_2;
        // Without arguments, workoutType and warmUpList stay null; the last-step paths later pass
        // both to g.c before navigating.
        if (safeArgs != null) {
            workoutType = WarmUpFragmentArgs.fromBundle(safeArgs).getWorkoutType();
            warmUpList = WarmUpFragmentArgs.fromBundle(safeArgs).getWarmUpList();
        }

        /*
         * backButton.setOnClickListener()
         */
        backButton.setOnClickListener((new View.OnClickListener() {
            // Cancels the countdown first so its onFinish cannot schedule a step or navigate after
            // the screen is popped.
            public final void onClick(View v) {
                if (countdowntimer != null)
                    countdowntimer.cancel();
                NavController navController = NavigationHelper.findNavController(view);
                navController.popBackStack();
            }
        }));

        /*
         * btSkip.setOnClickListener()
         */
        btSkip.setOnClickListener( (new View.OnClickListener() {
            public final void onClick(View v) {
                try {
                    // Index of the last loaded warm-up, e.g. 3 items give 2. It is null until the
                    // view model delivers a list, which sends every skip down the advance branch.
                    Integer lastWarmupIndex = (warmupsItems == null ? null : warmupsItems.size() - 1);
                    if (countdowntimer != null)
                        countdowntimer.cancel();
                    paused = false;
                    // The Integer is unboxed, so this is a numeric comparison: with 3 items and
                    // warmupPosition 2, skip leaves the screen instead of advancing.
                    if (lastWarmupIndex != null && lastWarmupIndex == warmupPosition) {
                        // Disabled first, so a second tap while navigating produces no further
                        // click.
                        btSkip.setEnabled(false);
                        String workout_type = workoutType;
                        g.c(workout_type);
                        Warmup[] warm_up = warmUpList;
                        g.c(warm_up);
                        // Both keys are always put, so both containsKey checks pass and the bundle
                        // always carries the workout type and the warm-up array to the timer
                        // destination.
                        HashMap pairs = new HashMap();
                        pairs.put("workoutType", workout_type);
                        pairs.put("warmUpList", warm_up);
                        NavController navController = NavigationHelper.findNavController(view);
                        Bundle args = new Bundle();
                        if (pairs.containsKey("workoutType"))
                            args.putString("workoutType", (String)pairs.get("workoutType"));
                        if (pairs.containsKey("warmUpList"))
                            args.putParcelableArray("warmUpList", (Warmup[])pairs.get("warmUpList"));
                        navController.navigate(ai.supersub.training.app.R.id.action_warmUpFragment_to_warmuptimerFragment, args);
                    } else {
                        // The cancelled countdown no longer updates the display, so the text and
                        // buttons are reset to the idle state here. The index then advances and
                        // that step is scheduled.
                        timerText.setText("00:00");
                        btPlay.setVisibility(View.VISIBLE);
                        btPause.setVisibility(View.GONE);
                        warmupPosition++;
                        postWarmupStep(WarmUpFragment.this, warmupPosition);
                    }
                } catch (final Exception e) {
                    // Any exception from either branch, such as a failed navigation, goes to
                    // q.j.c.r.c.a().b and the click returns normally.
                    q.j.c.r.c.a().b(e);
                }
            }
        }));

        /*
         * btPlay.setOnClickListener()
         */
        btPlay.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View v) {
                // After Pause, Play resumes from remainingMillis, the last tick's value. Otherwise
                // it starts fresh from the view model's duration, or 30000 ms if none has arrived
                // yet.
                if (paused) {
                    paused = false;
                    g.c(remainingMillis);
                    startCountdown(remainingMillis);
                    btPlay.setVisibility(View.GONE);
                    btPause.setVisibility(View.VISIBLE);
                } else {
                    long duration = initialDuration == null ? (long)30000 : initialDuration;
                    paused = false;
                    startCountdown(duration);
                    btPlay.setVisibility(View.GONE);
                    btPause.setVisibility(View.VISIBLE);
                }
            }
        }));

        /*
         * btPause.setOnClickListener()
         */
        btPause.setOnClickListener((new View.OnClickListener() {
            public final void onClick(View v) {
                // Cancelling leaves remainingMillis at its last tick value, which the next Play
                // uses because paused is now true.
                countdowntimer.cancel();
                paused = true;
                btPlay.setVisibility(View.VISIBLE);
                btPause.setVisibility(View.GONE);
            }
        }));

        /*
         * Observe the [WarmUpsViewModel] for data changes.
         */
        viewModel.warmUpDuration.d(b0(), it -> initialDuration = (Long) it);

        // Each delivered list replaces warmupsItems and schedules the step at the current
        // warmupPosition, so a later emission shows the current step again rather than resetting
        // the index.
        viewModel.warmUps.d(b0(), it -> {
            warmupsItems = ((GetWarmUpResponse) it).getWarmups();
            postWarmupStep(this, warmupPosition);
        });
    }

    /**
     * Loads the XML layout file and finds its views.
     */
    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the fragment_warm_up layout for this fragment
        View view = inflater.inflate(layout.fragment_warm_up, container, false);
        /*
         * Mark the window as secure.
         */
        Activity activity = this.F();
        // FLAG_SECURE on the host window keeps this screen out of screenshots and non-secure
        // displays while set; nothing in this class clears it.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        /*
         * Find views by id
         */
        View view1 = view.findViewById(id.status);
        // Each cast needs the layout view with that id to be of the cast type; a mismatch throws
        // ClassCastException while the view is created.
        statusAnimation = ((LottieAnimationView)view1);

        View view2 = ((View)view).findViewById(id.backbuttonwarmup);
        backButton = (AppCompatImageButton)view2;

        View view3 = ((View)view).findViewById(id.frag_title);
        TextView frag_title = ((TextView)view3);

        View view4 = ((View)view).findViewById(id.textViewWarmUpsTitle);
        warmUpsTitle = ((TextView)view4);

        View view5 = ((View)view).findViewById(id.textViewWarmUpsDescription);
        warmUpsDescription = ((TextView)view5);

        View view6 = ((View)view).findViewById(id.textViewWarmUpsRepetationsSets);
        warmUpsRepsSets = ((TextView)view6);

        View view7 = ((View)view).findViewById(id.buttonPlaywarmup);
        btPlay = ((TextView)view7);

        View pauseView = ((View)view).findViewById(id.buttonPausewarmup);
        btPause = ((TextView)pauseView);

        View view8 = ((View)view).findViewById(id.buttonSkipwarmup);
        btSkip = ((TextView)view8);

        View view9 = ((View)view).findViewById(id.timer);
        timerText = ((TextView)view9);

        return view;
    }

    /**
     * Creates the player for the given context.
     */
    @Override
    public void l0(Context context) {
        // Assigned ahead of super.l0. The other overrides read player without a null check, so
        // they depend on this having run first.
        y0 newPlayer = t_2.B0(context);
        player = newPlayer;
        super.l0(context);
    }

    @Override
    public void A0() {
        K = true;
        y0 exoPlayer = player;
        exoPlayer.b(false);
    }

    @Override
    public void H0() {
        K = true;
        y0 exoPlayer = player;
        exoPlayer.b(false);
    }

    /**
     * Shows the fullscreen dialog and, if a position was saved, restores the player at it. Pause
     * and stop only halt the clip, which waits for Play as each warm-up's clip does; destroy and
     * detach release the player.
     */
    @Override
    public void E0() {
        new FullscreenDialog2(this, this.Q0(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A saved position of 0 counts as none. The PlayerView is only set up when i0 restored a
        // positive value, e.g. 12000 after a state save.
        if (savedPosition > 0L) {
            q.j.a.b.t_2 exoPlayer = player;
            exoPlayer.H(savedPosition);
            PlayerView playerView = (PlayerView)this.findCachedViewById(ResourceIds.playerView);
            playerView.setResizeMode(4);
            y0 exoPlayer1 = player;
            exoPlayer1.R(2);
            PlayerView playerView1 = (PlayerView)this.findCachedViewById(ResourceIds.playerView);
            exoPlayer1 = player;
            // The PlayerView receives the same player instance that l0 created, then gets controls
            // enabled and focus requested.
            playerView1.setPlayer(exoPlayer1);
            playerView1 = (PlayerView)this.findCachedViewById(ResourceIds.playerView);
            playerView1.setUseController(true);
            ((PlayerView)this.findCachedViewById(ResourceIds.playerView)).requestFocus();
        }

        K = true;
    }

    /**
     * Restores the saved playback position.
     */
    @Override
    public void i0(Bundle savedInstanceState) {
        K = true;
        if (savedInstanceState != null) {
            PlayerActivity.getPositionKey();
            // Only the position is read back, under the literal key VideoActivity.POSITION that F0
            // writes.
            savedPosition = savedInstanceState.getLong("VideoActivity.POSITION");
        }
    }

    /**
     * Stores the current playback position.
     */
    @Override
    public void F0(Bundle outState) {
        PlayerActivity.getPositionKey();
        // The value from player.F() is stored under the same literal key that i0 reads, so the two
        // keys must change together.
        long pos = player.F();

        outState.putLong("VideoActivity.POSITION", pos);
        // The resume window, resume position and fullscreen entries are always written as 0, 0 and
        // false; i0 does not read them.
        outState.putInt(resumeWindowKey, 0);
        outState.putLong(resumePositionKey, 0L);
        outState.putBoolean(playerFullscreenKey, false);
    }

    @Override
    public void s0() {
        K = true;
        y0 exoPlayer = player;
        exoPlayer.M();
    }

    @Override
    public void u0() {
        K = true;
        y0 exoPlayer = player;
        exoPlayer.M();
    }

    @Override
    public void t0() {
        K = true;
        if (countdowntimer != null)
            countdowntimer.cancel();
        // Cancelling stops further ticks from writing to timerText. Clearing the cache makes
        // findCachedViewById look views up again under the next root instead of returning views
        // from this one.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Starts a timer of duration milliseconds that ticks every TICK_INTERVAL. countdowntimer keeps
     * only the newest timer, and every cancel in this class goes through that field.
     */
    public final void startCountdown(final long duration) {
        CountDownTimer countDownTimer = new CountDownTimer(duration, this.TICK_INTERVAL) {
            public void onFinish() {
                btPlay.setVisibility(View.VISIBLE);
                btPause.setVisibility(View.GONE);
                // The step counts as last if warmupPosition is the final index of either the
                // loaded items or the argument array. For example, 4 array entries and position 3
                // navigate even when warmupsItems is shorter or still null.
                if ((warmupsItems != null && warmupsItems.size() - 1 == warmupPosition)
                        || (warmUpList != null && warmUpList.length - 1 == warmupPosition)) {
                    String workout_type = workoutType;
                    g.c(workout_type);
                    Warmup[] warm_up = warmUpList;
                    g.c(warm_up);
                    HashMap pairs = new HashMap();
                    pairs.put("workoutType", workout_type);
                    pairs.put("warmUpList", warm_up);
                    // Unlike the skip path, which uses the view passed to I0, this path finds the
                    // NavController from M.
                    View rootView = WarmUpFragment.this.M;
                    g.c(rootView);
                    NavController navController = NavigationHelper.findNavController(rootView);
                    Bundle args = new Bundle();
                    if (pairs.containsKey("workoutType"))
                        args.putString("workoutType", (String)pairs.get("workoutType"));
                    if (pairs.containsKey("warmUpList"))
                        args.putParcelableArray("warmUpList", (Warmup[])pairs.get("warmUpList"));
                    navController.navigate(ai.supersub.training.app.R.id.action_warmUpFragment_to_warmuptimerFragment, args);
                } else {
                    // Otherwise the index advances and the next step is scheduled, as a skip does,
                    // except that the timer text keeps its last tick value.
                    ++warmupPosition;
                    WarmUpFragment fragment = WarmUpFragment.this;
                    int pos = warmupPosition;
                    postWarmupStep(fragment, pos);
                }
            }


            public void onTick(long millisUntilFinished) {
                // Saved on every tick so Pause can resume from it; it can exceed the true
                // remaining time by up to one tick interval.
                remainingMillis = millisUntilFinished;
                // Minutes and leftover seconds, both truncated. For example, 95500 ms gives 1
                // minute and 95 − 60 = 35 seconds, formatted with %02d:%02d as 01:35.
                String format = q.d.b.a.a.y(new Object[]{TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))}, 2, "%02d:%02d",
                        "java.lang.String.format(format, *args)");
                timerText.setText(format);
            }
        }.start();
        this.countdowntimer = countDownTimer;
    }

    /**
     * Returns the view with viewId under the root view M and caches it. When M is null it returns
     * null without caching.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View) viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = M;
            if (rootView == null) {
                return (View) null;
            }

            cachedView = rootView.findViewById(viewId);
            // A missing id stores null; a null entry counts as a miss, so the id is searched again
            // on the next call.
            viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

}
