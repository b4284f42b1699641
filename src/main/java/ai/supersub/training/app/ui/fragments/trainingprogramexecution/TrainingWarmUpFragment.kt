/*
 * Steps through a program's warm-ups by index. loadWarmup fetches the warm-up at warmupPosition
 * and hands it to skipWarmup, which sets durationMs. Play starts a CountDownTimer, and both its
 * finish and the skip button call nextWarmup, which resets the controls, moves the index on and
 * loads again. Once the index passes the end of the list, it navigates to the drill start screen.
 * The timer and the player are stopped on pause and when the view is destroyed, so nothing runs
 * against a destroyed view.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.trainingprogram.GetWarmUpSuccess
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import app.prefs.STMPreference
import app.training.drill.ui.WarmUpDialog
import app.training.drill.ui.WarmUpFragmentArgs
import app.training.drill.ui.skipWarmup
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.ui.adapters.NavigationHelper

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import q.n.a.f.r_2

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.concurrent.TimeUnit

/**
 * Warm-up of a training program session: loads each warm-up of the "warmupList" argument in turn,
 * shows its video, text and timer, and goes on to the session's drills after the last one.
 */
class TrainingWarmUpFragment : Fragment() {

    /**
     * One-second ticks, so the timer text changes once a second.
     */
    private val tickInterval = 1000L
    /**
     * Index into warmupList; only nextWarmup moves it forward.
     */
    private var warmupPosition = 0
    private var warmupList: Array<String>? = null
    private var trainingId: String = ""
    /**
     * While paused, play resumes from remainingMillis, the value at the last tick. That can be up
     * to one tick more than was really left.
     */
    private var paused = false
    private var remainingMillis = 0L
    private var countDownTimer: CountDownTimer? = null
    /**
     * Rebuilt on every onResume with this fragment and a full-screen theme.
     */
    private var fullscreenDialog: Dialog? = null
    /**
     * Set in onViewCreated from STMPreference; the !! makes a missing preference instance throw.
     */
    lateinit var authStrategy: String
    lateinit var authHeader: String
    lateinit var userId: String
    var mixpanelTracker: r_2? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var trainingApi: TrainingApi

    lateinit var mContext: Context
    lateinit var mPlayerView: PlayerView
    lateinit var warmupTitle: TextView
    lateinit var warmupDesc: TextView
    lateinit var warmupReps: TextView
    lateinit var timerText: TextView
    private lateinit var fragTitle: TextView
    private lateinit var backButton: AppCompatImageButton
    private lateinit var buttonPlay: Button
    private lateinit var buttonPause: Button
    private lateinit var buttonSkip: Button
    private lateinit var status: LottieAnimationView

    // Warm-up length in milliseconds, set by skipWarmup from the warm-up's exercise duration.
    var durationMs = 0L
    var speedIndex = 2
    /**
     * Never assigned in this class, so every use here checks isInitialized first.
     */
    lateinit var simpleExoPlayer: SimpleExoPlayer
    var dataSourceFactory: DefaultDataSourceFactory? = null
    lateinit var bandwidthMeter: DefaultBandwidthMeter
    val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
    /**
     * Buffers between 6 s and 10 s of media, starts playback once 2.5 s is buffered (5 s after a
     * rebuffer), and lets the time thresholds win over the size limit.
     */
    val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(6000, 10000, 2500, 5000)
        .setPrioritizeTimeOverSizeThresholds(true).build()

    override fun onAttach(context: Context) {
        mContext = context
        // Built here because the meter's builder needs a context.
        bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val rootView = inflater.inflate(R.layout.fragment_training_warm_up, container, false)
        backButton = rootView.findViewById(R.id.backbuttonwarmup)
        fragTitle = rootView.findViewById(R.id.fragwarmuptitle)
        mPlayerView = rootView.findViewById(R.id.playerView)
        warmupTitle = rootView.findViewById(R.id.textViewWarmUpsTitle)
        warmupDesc = rootView.findViewById(R.id.textViewWarmUpsDescription)
        warmupReps = rootView.findViewById(R.id.textViewWarmUpsRepetationsSets)
        timerText = rootView.findViewById(R.id.timer)
        buttonPlay = rootView.findViewById(R.id.buttonPlaywarmup)
        buttonPause = rootView.findViewById(R.id.buttonPausewarmup)
        buttonSkip = rootView.findViewById(R.id.buttonSkipwarmup)
        status = rootView.findViewById(R.id.status)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mixpanelTracker = AnalyticsHelper.getMixpanelTracker(requireContext())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The !! throws if the fragment has no activity at this point.
        trainingApi = ViewModelFactory(activity?.applicationContext!!).create(TrainingApi::class.java)
        authHeader = "Bearer " + STMPreference.getInstance()?.getString("userAuthToken", "")
        authStrategy = STMPreference.getInstance()?.getString("auth_strategy", "supersub")!!
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        // Without arguments, warmupList stays null and loadWarmup does nothing.
        arguments?.let {
            val args = WarmUpFragmentArgs.fromBundle(it)
            trainingId = args.trainingId
            warmupList = args.warmupList
        }

        backButton.setOnClickListener {
            countDownTimer?.cancel()
            activity?.finish()
        }
        buttonPlay.setOnClickListener {
            // A paused timer resumes from what is left; otherwise the full warm-up runs (30 s
            // while its duration has not arrived yet, as in the custom workout's warm-up).
            startCountdown(if (paused) remainingMillis else if (durationMs == 0L) 30000L else durationMs)
            paused = false
            // Playback is only resumed when a player exists; the timer runs either way.
            if (this::simpleExoPlayer.isInitialized) simpleExoPlayer.playWhenReady = true
            buttonPlay.visibility = View.GONE
            buttonPause.visibility = View.VISIBLE
        }
        buttonPause.setOnClickListener {
            countDownTimer?.cancel()
            paused = true
            if (this::simpleExoPlayer.isInitialized) simpleExoPlayer.playWhenReady = false
            buttonPlay.visibility = View.VISIBLE
            buttonPause.visibility = View.GONE
        }
        buttonSkip.setOnClickListener {
            countDownTimer?.cancel()
            try {
                val event = JSONObject()
                event.put("userId", userId)
                event.put("environment", "prod")
                event.put("trainingProramId", trainingId)
                // The skip event goes to the tracker only when one exists and its l() returns
                // false; Firebase Analytics gets it in every case.
                if (mixpanelTracker != null && !mixpanelTracker!!.l()) {
                    mixpanelTracker!!.p("tap_skip_warmup_training_program", event, false)
                }
            } catch (exc: JSONException) {
                throw RuntimeException("Could not encode tap_skip_warmup_training_program in JSON")
            }
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("trainingProramId", trainingId)
            firebaseAnalytics.logEvent("tap_skip_warmup_training_program", bundle)
            // The timer is cancelled before moving on, so its onFinish cannot advance a second
            // time.
            nextWarmup()
        }
        loadWarmup()
    }

    // Loads the warm-up at warmupPosition, or goes on to the drills when none is left.
    private fun loadWarmup() {
        // Without arguments (the graph's first start, before the activity hands them over) nothing loads.
        val ids = warmupList ?: return
        // An empty list also meets this at position 0 and goes straight to the drills.
        if (warmupPosition >= ids.size) {
            startDrills()
            return
        }
        // For example, position 1 of 3 warm-ups shows "2/3" after the warm-up title.
        fragTitle.text = getString(R.string.training_warm_up) + " " + (warmupPosition + 1) + "/" + ids.size
        status.visibility = View.VISIBLE
        // The warm-up is requested in the selected language, "en" when none is stored.
        val language = STMPreference.getInstance()?.getString("SelectedLanguage", "en")!!
        trainingApi.getWarmUp(authHeader, authStrategy, ids[warmupPosition], language).enqueue(object : Callback<GetWarmUpSuccess> {
            override fun onResponse(call: Call<GetWarmUpSuccess>, response: Response<GetWarmUpSuccess>) {
                status.visibility = View.GONE
                // A missing body or warm-up only hides the spinner; the screen keeps what it
                // showed before.
                val warmup = response.body()?.warmup ?: return
                // A null view means the view was destroyed while the request ran, so the result is
                // dropped.
                if (view == null) return
                // The view is checked again on the main thread, since it can be gone by the time
                // the coroutine runs. The old player is released before skipWarmup receives the
                // new warm-up.
                GlobalScope.launch(Dispatchers.Main) {
                    if (view != null) {
                        if (this@TrainingWarmUpFragment::simpleExoPlayer.isInitialized) simpleExoPlayer.release()
                        skipWarmup(this@TrainingWarmUpFragment, warmup)
                    }
                }
            }

            override fun onFailure(call: Call<GetWarmUpSuccess>, t: Throwable) {
                // A failed request only hides the spinner and logs, leaving the position where it
                // was.
                status.visibility = View.GONE
                t.printStackTrace()
            }
        })
    }

    /**
     * Resets the pause state, the timer text and the play button before advancing, so each warm-up
     * starts stopped at zero.
     */
    private fun nextWarmup() {
        paused = false
        timerText.text = getString(R.string.training_timer_zero)
        buttonPlay.visibility = View.VISIBLE
        buttonPause.visibility = View.GONE
        warmupPosition++
        loadWarmup()
    }

    // After the last warm-up the session's drills start.
    private fun startDrills() {
        // With no view there is nothing to navigate from, so nothing happens.
        view?.let { NavigationHelper.findNavController(it).navigate(R.id.action_trainingWarmUpFragment_to_trainingStartDrillFragment) }
    }

    private fun startCountdown(duration: Long) {
        countDownTimer = object : CountDownTimer(duration, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // For example, 90500 ms left gives 1 minute and 90 % 60 = 30 seconds, shown as
                // "01:30".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                timerText.text = String.format("%02d:%02d", minutes, seconds)
            }

            override fun onFinish() {
                // nextWarmup touches views and loads the next warm-up, so it only runs while the
                // view exists.
                if (view != null) nextWarmup()
            }
        }.start()
    }

    override fun onResume() {
        fullscreenDialog = WarmUpDialog(this, requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        super.onResume()
    }

    override fun onPause() {
        // Only playback stops; the countdown keeps running unless pause was pressed.
        if (this::simpleExoPlayer.isInitialized) simpleExoPlayer.playWhenReady = false
        super.onPause()
    }

    override fun onDestroyView() {
        // The timer is cancelled first, so no tick writes to the timer text once the view is gone.
        countDownTimer?.cancel()
        if (this::simpleExoPlayer.isInitialized) simpleExoPlayer.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mixpanelTracker?.e()
        super.onDestroy()
    }
}
