/*
 * Shows one drill's detail screen: it loads the drill through a view model, checks eligibility and
 * bookmark state through the network API, logs analytics events, and plays the drill's preview
 * video in an ExoPlayer that can move into a fullscreen dialog. The drill id from the arguments
 * goes to viewModel.loadDrill, and the LiveData results go to observer objects that are handed the
 * fragment and reach its views through the public fields and getters. Taps go through
 * ClickHandler, whose integer code selects back, equipment, bookmark or video playback. A
 * timer-format drill runs a DrillCountdownTimer, and deleteCountdown posts a session report; any
 * other format navigates to the timer fragment. The player is built in onAttach, replaced when the
 * thumbnail is tapped, stopped in onPause and released in onDetach.
 */
package ai.supersub.training.app.ui.fragments.startdrill

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.activity.Activity
import ai.supersub.training.app.data.models.activity.ActivityRequestBody
import ai.supersub.training.app.data.models.activity.SessionReport
import ai.supersub.training.app.data.models.bookmarksModel.BookmarkId
import ai.supersub.training.app.data.models.bookmarksModel.UpdateBookmarkrequest
import ai.supersub.training.app.data.models.drill.Drill
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity
import ai.supersub.training.app.ui.activity.player.PlayerActivity
import ai.supersub.training.app.utils.CenterZoomLayoutManager

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.ui.adapters.NavigationHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import q.n.a.f.r_2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.layout_startdrill.*

import org.json.JSONException
import org.json.JSONObject

import app.ui.adapters.IllustrationAdapter
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.prefs.STMPreference
import app.network.api.ViewModelFactory
import app.network.api.TrainingApi
import app.drill.callbacks.BookmarkCallback
import app.drill.callbacks.DrillCountdownTimer
import app.drill.callbacks.DrillLoadObserver
import app.drill.callbacks.EligibilityCallback
import app.drill.callbacks.FullscreenDialog
import app.drill.callbacks.PlaybackSpeedClickListener
import app.drill.callbacks.PlayerProgressListener
import app.drill.callbacks.StartDrillActivityCallback
import app.drill.callbacks.StartDrillFragmentArgs
import unnamed.StartDrillObserver
import app.drill.callbacks.StartDrillFullScreenListener
import app.drill.callbacks.UnbookmarkCallback
import app.drill.callbacks.VideoWatchedListener
import app.drill.callbacks.VolumeToggleListener
import app.viewmodels.StartDrillViewModel

class StartDrillFragment : Fragment() {
    /**
     * Set only when a timer-format drill starts. It is cancelled in onDestroyView and by the back
     * button, and set back to null in onDestroyView and deleteCountdown.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var equipmentsButton: AppCompatImageButton
    lateinit var buttonStart: Button
    private lateinit var infographicsLabel: TextView
    private lateinit var keyPointsLabel: TextView
    private lateinit var drillTitle: TextView
    lateinit var drillDescription: TextView
    lateinit var btBookmark: CheckBox
    private lateinit var drillService: TrainingApi
    private lateinit var authStrategy: String
    /**
     * Built in onViewCreated as "Bearer " plus the stored user token. It is sent with authStrategy
     * on every API call made here.
     */
    private lateinit var headerToken: String
    lateinit var userId: String
    /**
     * Built in onAttach so onStart and onSaveInstanceState have a player before any video is
     * chosen. A thumbnail tap releases it and puts in its place a player built from trackSelector,
     * loadControl and bandwidthMeter.
     */
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    private var dataSourceFactory: DataSource.Factory? = null
    private lateinit var viewModel: StartDrillViewModel
    private lateinit var backButton: AppCompatImageButton
    private var dialog: Dialog? = null
    @JvmField var isFullscreen: Boolean = false
    /**
     * Restored in onCreate from the position saved under PlayerActivity.POSITION. onStart uses it
     * only when it is above zero.
     */
    private var playbackPosition: Long = 0
    lateinit var playerFullScreen: ImageButton
    /**
     * Null until it is assigned from outside this class. Every use here goes through ?. or let, so
     * Start and equipment taps do nothing until it is set.
     */
    @JvmField var drill: Drill? = null

    /**
     * Keys for the saved-state bundle. onSaveInstanceState always writes 0 under RESUME_WINDOW and
     * RESUME_POSITION.
     */
    val RESUME_WINDOW = "resumeWindow"
    val RESUME_POSITION = "resumePosition"
    val PLAYER_FULLSCREEN = "playerFullscreen"
    private lateinit var drillid: String
    lateinit var thumbnail: ImageView
    /**
     * Starts with an empty list. onViewCreated attaches it to the horizontal infographics list.
     */
    @JvmField var drillAdapter = IllustrationAdapter(mutableListOf())
    /**
     * Collects the bookmark subscriptions that ClickHandler action 2 creates.
     */
    private var disposables = CompositeDisposable()
    lateinit var rvKeyPointsDesc: RecyclerView
    lateinit var layoutTimer: ConstraintLayout
    lateinit var timerText: TextView
    lateinit var scrollView: NestedScrollView
    private lateinit var mMixpanel: r_2
    lateinit var bottomControl: CardView
    lateinit var layoutThumbnail: FrameLayout
    private lateinit var recyclerViewInfographics: RecyclerView
    /**
     * The tick period in milliseconds that is passed to DrillCountdownTimer.
     */
    private val timerInterval = 1000L
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var toolbarLayout: ConstraintLayout
    lateinit var statusBar: LottieAnimationView
    private lateinit var fragTitle: TextView
    private lateinit var borderView: View
    /**
     * Built on first use, when the thumbnail is tapped and the fragment has its host's context.
     */
    private val bandwidthMeter by lazy { DefaultBandwidthMeter.Builder(requireContext()).build() }
    private val trackSelectionFactory = AdaptiveTrackSelection.Factory()
    /**
     * Built once per fragment and shared by every player a thumbnail tap creates.
     */
    private val trackSelector = DefaultTrackSelector(trackSelectionFactory)
    @JvmField var repeatMode = Player.REPEAT_MODE_ALL
    /**
     * ExoPlayer buffer settings: keep at least 6000 ms and at most 10000 ms buffered, start
     * playback once 2500 ms is buffered, and resume after a rebuffer once 5000 ms is buffered. The
     * same instance goes to each player built on a thumbnail tap.
     */
    private val loadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
        .setBufferDurationsMs(6000, 10000, 2500, 5000)
        .createDefaultLoadControl()

    override fun onDestroy() {
        // Disposes the bookmark requests before the fragment finishes being destroyed, so their
        // observers get no further results.
        disposables.dispose()
        super.onDestroy()

    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        // A new fullscreen dialog is built on each start, so getDialog and exitFullscreen always
        // work with the latest one.
        dialog = FullscreenDialog(this, requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        // Runs only after a restore with a saved position. For example, a position of 42000 ms is
        // read in onCreate, and here the player seeks to it and is reattached with zoom resizing,
        // looping and its controller.
        if (playbackPosition > 0) {
            simpleExoPlayer.seekTo(playbackPosition)
            playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            playerView.player = simpleExoPlayer
            playerView.useController = true
            playerView.requestFocus()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the key that onCreate reads back into playbackPosition.
        outState.putLong(PlayerActivity.POSITION, simpleExoPlayer.currentPosition)
        outState.putInt(RESUME_WINDOW, 0)
        outState.putLong(RESUME_POSITION, 0L)
        outState.putBoolean(PLAYER_FULLSCREEN, isFullscreen)
    }



    /**
     * True requests landscape and false requests portrait. Nothing happens while the fragment has
     * no activity.
     */
    fun setFullscreenOrientation(isFullscreen: Boolean) {
        activity?.requestedOrientation =
            if (!isFullscreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("SimpleDateFormat", "PrivateResource")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The fragment needs arguments carrying a drill id, because drillid is lateinit and
        // loadDrill reads it on the next lines.
        arguments?.let {
            this.drillid = StartDrillFragmentArgs.fromBundle(it).drillId
        }

        // The view model is scoped to this fragment, so it outlives a configuration change and
        // keeps its LiveData values.
        viewModel = ViewModelProviders.of(this).get(StartDrillViewModel::class.java)
        viewModel.loadDrill(this.drillid)
        // The API client is created from the application context. The !! makes this throw when the
        // fragment has no activity.
        drillService =
            activity?.applicationContext?.let {
                ViewModelFactory.getClient(it).create(TrainingApi::class.java)
            }!!
        headerToken = "Bearer " + STMPreference.instance?.getString(
            "userAuthToken",
            ""
        )
        // Falls back to "coachapp" when no auth strategy has been stored.
        authStrategy = STMPreference.instance?.getString("auth_strategy", "coachapp")!!
        STMPreference.instance?.getString("SelectedLanguage", "en")!!
        userId = STMPreference.instance?.getString("userUid", "")!!
        // Each observer is tied to the view lifecycle, so it stops receiving values once the view
        // is destroyed.
        viewModel.drillResponse.observe(viewLifecycleOwner, DrillLoadObserver<Any>(this))
        // StartDrillObserver gets 0 for the bookmark state and 1 for the loading state, along with
        // the fragment.
        viewModel.bookmarkState.observe(viewLifecycleOwner, StartDrillObserver<Boolean>(0, this))
        viewModel.loadingState.observe(viewLifecycleOwner, StartDrillObserver<Boolean>(1, this))
        // Asks asynchronously whether the user may open this drill, with the content type "drill".
        // EligibilityCallback gets the fragment to act on the reply.
        drillService.isDrillEligible(
            headerToken,
            authStrategy,
            userId,
            drillid,
            "drill"
        ).enqueue(EligibilityCallback(this))

        // track view_drill
        try {
            val data = JSONObject()
            data.put("userId", userId)
            // While drill is still unset this gives null, and Android's JSONObject.put drops the
            // key when the value is null.
            data.put("drillId", drill?.get_id())
            data.put("environment", "prod")
            mMixpanel.track("view_drill", data)
        } catch (e: JSONException) {
            // The checked JSONException is wrapped so it propagates unchecked.
            throw RuntimeException("Could not encode View Drill in JSON")
        }

        // analytics view_drill
        val bundle = Bundle()
        bundle.putString("userId", userId)
        bundle.putString("drillId", drill?.get_id())
        firebaseAnalytics.logEvent("view_drill", bundle)

        // A horizontal, non-reversed layout for the infographics carousel.
        recyclerViewInfographics.layoutManager =
            CenterZoomLayoutManager(recyclerViewInfographics.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewInfographics.adapter = drillAdapter
        // ClickHandler codes: 0 is back and 1 is equipments, then 2 is bookmark and 3 is the
        // thumbnail below.
        backButton.setOnClickListener(ClickHandler(0, this))
        equipmentsButton.setOnClickListener(ClickHandler(1, this))
        buttonStart.setOnClickListener {
            drill?.let {
                // Disabled on the first tap so a second tap cannot start a second timer or
                // navigate twice. Nothing in this class enables it again.
                buttonStart.isEnabled = false

                //track starting a drill
                try {
                    val data = JSONObject()
                    data.put("userId", userId)
                    data.put("environment", "prod")
                    data.put("drillId", drill?.get_id())
                    mMixpanel.track("start_drill", data)
                } catch (e: JSONException) {
                    throw RuntimeException("Could not encode Start Drill in JSON")
                }

                //analytics start_drill
                val bundle = Bundle()
                bundle.putString("userId", userId)
                bundle.putString("drillId", drill?.get_id())
                firebaseAnalytics.logEvent("start_drill", bundle)

                // A "timer" drill counts down in place. Any other format hands the whole drill to
                // the timer fragment.
                if (it.format == "timer") {
                    // Seconds are converted to milliseconds. A duration of 30 gives 30000, which
                    // is passed as both time arguments, and with timerInterval at 1000 that is 30
                    // one-second ticks.
                    val time = (it.duration * 1000).toLong()
                    countDownTimer = DrillCountdownTimer(
                        this,
                        it.duration,
                        time,
                        time,
                        timerInterval
                    ).start()
                } else {
                    // The Safe Args direction carries the drill object to the timer fragment.
                    val action = StartDrillFragmentDirections.actionStartDrillFragmentToTimerFragment(it)
                    NavigationHelper.findNavController(view).navigate(action)
                }
            }
        }

        btBookmark.setOnClickListener(ClickHandler(2, this))
        layoutThumbnail.setOnClickListener(ClickHandler(3, this))
    }

    override fun onAttach(context: Context) {
        // Built before onCreate runs, so restore and save logic can count on a player existing.
        simpleExoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        super.onAttach(context)
    }

    override fun onCreate(bundle: Bundle?) {
        // Only a recreated fragment has a bundle. A fresh one keeps position 0, which makes
        // onStart skip its seek.
        if (bundle !== null)
            playbackPosition = bundle.getLong(PlayerActivity.POSITION)
        super.onCreate(bundle)
    }

    override fun onPause() {
        // Stopping leaves the player idle rather than paused, so playback needs a new prepare. The
        // flush sends tracked events that are still queued.
        simpleExoPlayer.stop()
        mMixpanel.flush()
        // Bookmark requests run on while the screen is away, so their callbacks enable the
        // checkbox again; onDestroy disposes them.
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelled along with the view so the countdown stops ticking once its views are gone.
        // Setting it to null lets the back button and deleteCountdown see that no timer is
        // running.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onDetach() {
        simpleExoPlayer.stop()
        // After release this instance cannot be used again, which is why it is released only in
        // onDetach and not in onPause.
        simpleExoPlayer.release()
        super.onDetach()
    }

    @SuppressLint("PrivateResource")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets FLAG_SECURE on the whole host window, which blocks screenshots and screen capture
        // there. Nothing in this class clears it.
        this.activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        val rootView = inflater.inflate(R.layout.layout_startdrill, container, false)
        // The analytics instances are created here because onCreateView runs before onViewCreated,
        // which logs view_drill right away.
        mMixpanel = AnalyticsHelper.getMixpanelTracker(requireContext())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        btBookmark = rootView.findViewById(R.id.bookmarkbutton)
        fragTitle = rootView.findViewById(R.id.frag_title)
        drillTitle = rootView.findViewById(R.id.textViewDrillTitle)
        drillDescription = rootView.findViewById(R.id.textViewDrillDescription)
        borderView = rootView.findViewById<View>(R.id.viewBorder3)
        infographicsLabel = rootView.findViewById(R.id.textViewInfographics)
        keyPointsLabel = rootView.findViewById(R.id.textViewKeyPoints)
        recyclerViewInfographics = rootView.findViewById(R.id.recyclerViewInfographics)
        rvKeyPointsDesc = rootView.findViewById(R.id.rvKeyPointsDesc)
        buttonStart = rootView.findViewById(R.id.buttonStartDrill)
        layoutThumbnail = rootView.findViewById(R.id.framelayoutThumbnail)
        thumbnail = rootView.findViewById(R.id.imthumbnail)
        backButton = rootView.findViewById(R.id.backbutton)
        equipmentsButton = rootView.findViewById(R.id.imageButtonEquipments)
        scrollView = rootView.findViewById(R.id.scroolView)
        bottomControl = rootView.findViewById(R.id.bottomControl)
        toolbarLayout = rootView.findViewById(R.id.layouttoolbar)
        layoutTimer = rootView.findViewById(R.id.layoutTimer)
        timerText = rootView.findViewById(R.id.timer)
        val progressBarCircle = rootView.findViewById<ProgressBar>(R.id.progressBarCircle)
        statusBar = rootView.findViewById(R.id.status)
        return rootView
    }


    /**
     * These accessors let the observer and callback classes reach views that the fragment keeps
     * private.
     */
    fun getBookmarkCheckBox(): CheckBox = btBookmark
    fun getLayoutScroolView(): NestedScrollView = scrollView
    fun getLayoutBottomControl(): CardView = bottomControl
    fun getLayoutToolbar(): ConstraintLayout = toolbarLayout
    fun getToolbarTitle(): TextView = fragTitle
    fun getTextViewTitle(): TextView = drillTitle
    fun getTextViewDesc(): TextView = drillDescription
    fun getImageThumbnail(): ImageView = thumbnail
    fun getTextviewKeypoints(): TextView = keyPointsLabel
    fun getRecyclerViewKeypoints(): RecyclerView = rvKeyPointsDesc
    fun getTextViewInfographic(): TextView = infographicsLabel
    fun getViewInfoGraphBorder(): View = borderView
    fun getLlTimer(): ConstraintLayout = layoutTimer
    /**
     * playerFullScreen is lateinit and set only when a thumbnail tap finds a video URL, so calling
     * this earlier throws.
     */
    fun getFullScreenButton(): ImageButton = playerFullScreen
    fun getDialog(): Dialog? = dialog
    /**
     * Delegates to the companion version with this fragment.
     */
    fun exitFullscreen() = exitFullscreen(this)
    /** The player view stays the same view while it moves between its card and the dialog. */
    fun findPlayerView(id: Int): View? = if (id == R.id.playerView) playerView else view?.findViewById(id)

    /**
     * Static helpers for outside callbacks and Java callers. They expose private members and hold
     * the shared fullscreen-exit and activity-posting logic.
     */
    companion object {
        @JvmStatic fun getStatusBar(fragment: StartDrillFragment): ImageView = fragment.statusBar
        @JvmStatic fun getMixpanel(fragment: StartDrillFragment): r_2 = fragment.mMixpanel
        @JvmStatic fun getAnalytics(fragment: StartDrillFragment): FirebaseAnalytics = fragment.firebaseAnalytics
        @JvmStatic fun getPlayer(fragment: StartDrillFragment): SimpleExoPlayer = fragment.simpleExoPlayer

        /** The drill's own countdown ran out: the drill took its full duration, so post it. */
        @JvmStatic
        fun deleteCountdown(fragment: StartDrillFragment, duration: Int) {
            // The timer is cleared before posting, so onDestroyView and the back button find
            // nothing left to cancel.
            fragment.countDownTimer = null
            postActivity(fragment, duration)
        }

        @JvmStatic
        fun exitFullscreen(fragment: StartDrillFragment) {
            // The player view is detached from its current parent, the fullscreen dialog's layout,
            // first, because a View with a parent cannot be added elsewhere. It is then put back
            // into the host activity's trailerCard.
            val parent = fragment.playerView.parent as ViewGroup
            parent.removeView(fragment.playerView)
            (fragment.activity?.findViewById<View>(R.id.trailerCard) as CardView)
                .addView(fragment.playerView)
            fragment.isFullscreen = false
            // The dialog is dismissed only after the player view has been moved out of it.
            fragment.dialog?.dismiss()
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_mode)
        }

        /*
         * To post activity to the server
         * @param duration
         * */
        fun postActivity(fragment: StartDrillFragment, duration: Int) {
            // Builds the request body as SessionReport (drill id and duration) inside Activity,
            // inside ActivityRequestBody with the user id. For example, a 30-second drill posts a
            // duration of 30.
            val sessionReport = SessionReport()
            sessionReport.setdrillId(fragment.drill?.get_id())
            sessionReport.setduration(duration)
            val activity = Activity(sessionReport)
            val requestBody = ActivityRequestBody(activity, fragment.userId)
            Log.d("requbody", requestBody.toString())
            // The status animation is shown before the request is sent. StartDrillActivityCallback
            // gets the fragment so it can handle the outcome.
            fragment.statusBar.visibility = View.VISIBLE
            fragment.drillService.postActivity(
                fragment.headerToken,
                fragment.authStrategy,
                requestBody
            )
                .enqueue(StartDrillActivityCallback(fragment))
        }
    }

    /**
     * One listener class serves four views, and the action code picks the behaviour. Any code
     * other than 0 to 3 does nothing.
     */
    class ClickHandler(private val action: Int, private val fragment: StartDrillFragment) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    //back button
                    fragment.countDownTimer?.cancel()
                    fragment.activity?.finish()
                }
                1 -> {
                    //view equipments
                    fragment.drill?.let {
                        try {
                            val data = JSONObject()
                            data.put("userId", fragment.userId)
                            data.put("environment", "prod")
                            data.put("drillId", fragment.drill?.get_id())
                            fragment.mMixpanel.track("tap_equipments_for_drill", data)
                        } catch (e: JSONException) {
                            throw RuntimeException("Could not encode View Drill in JSON")
                        }

                        val bundle = Bundle()
                        bundle.putString("userId", fragment.userId)
                        bundle.putString("drillId", fragment.drill?.get_id())
                        fragment.firebaseAnalytics.logEvent("tap_equipments_for_drill", bundle)

                        val equipIntent =
                            Intent(fragment.activity, EquipmentsActivity::class.java)
                        equipIntent.putExtra("drillId", it.get_id())
                        equipIntent.putExtra("type", "drill")
                        fragment.startActivity(equipIntent)
                    }
                }
                2 -> {
                    //bookmark drill
                    val bookmarkModel = BookmarkId(fragment.drillid)
                    val updateBookmarkRequest = UpdateBookmarkrequest(bookmarkModel)
                    // Disabled so a second tap cannot send a conflicting request while this one is
                    // in flight.
                    fragment.btBookmark.isEnabled = false
                    if (fragment.btBookmark.isChecked) {
                        val bookMarkCallback =
                            fragment.drillService.updateBookmarkStatus(
                                fragment.headerToken,
                                fragment.authStrategy,
                                fragment.userId,
                                updateBookmarkRequest
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(BookmarkCallback(fragment))
                        fragment.disposables.add(bookMarkCallback)

                    } else {
                        val unbookmarkCallback =
                            fragment.drillService.updateBookmark(
                                fragment.headerToken,
                                fragment.authStrategy,
                                fragment.userId,
                                updateBookmarkRequest, "pull"
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(UnbookmarkCallback(fragment))
                        fragment.disposables.add(unbookmarkCallback)
                    }
                }
                3 -> {
                    try {
                        val data = JSONObject()
                        data.put("userId", fragment.userId)
                        data.put("environment", "prod")
                        data.put("drillId", fragment.drill?.get_id())
                        fragment.mMixpanel.track("view_video", data)
                    } catch (e: JSONException) {
                        throw RuntimeException("Could not encode View Drill in JSON")
                    }

                    // track view_video
                    val bundle = Bundle()
                    bundle.putString("userId", fragment.userId)
                    bundle.putString("drillId", fragment.drill?.get_id())
                    fragment.firebaseAnalytics.logEvent("view_video", bundle)

                    //thumbnail layout onclick to hide it and play video
                    fragment.layoutThumbnail.visibility = View.GONE
                    fragment.drill?.let {
                        it.video?.url?.let { url ->
                            fragment.simpleExoPlayer.release()
                            fragment.simpleExoPlayer =
                                SimpleExoPlayer.Builder(
                                    fragment.requireContext(),
                                    DefaultRenderersFactory(fragment.requireContext()),
                                    fragment.trackSelector,
                                    com.google.android.exoplayer2.source.DefaultMediaSourceFactory(fragment.requireContext()), fragment.loadControl,
                                    fragment.bandwidthMeter,
                                    com.google.android.exoplayer2.analytics.AnalyticsCollector(com.google.android.exoplayer2.util.Clock.DEFAULT)
                                ).build()

                            // The user agent string is built with "coachapp" as the application
                            // name.
                            fragment.dataSourceFactory = DefaultDataSourceFactory(fragment.requireContext(), Util.getUserAgent(fragment.requireContext(), "coachapp"))
                            val videoSource = ProgressiveMediaSource.Factory(fragment.dataSourceFactory!!, DefaultExtractorsFactory())
                                .createMediaSource(Uri.parse(url))
                            // The source is prepared without resetting position or state.
                            // playWhenReady stays false until the listeners are in place and the
                            // final line of this case sets it.
                            fragment.simpleExoPlayer.prepare(videoSource, false, false)
                            fragment.simpleExoPlayer.playWhenReady = false
                            fragment.simpleExoPlayer.volume = 1f
                            fragment.simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                            val playerView = fragment.playerView
                            playerView.player = fragment.simpleExoPlayer

                            playerView.requestFocus()
                            val exoPlayerView  = playerView
                            // The mute, speed, fullscreen and progress controls are looked up
                            // inside the player view's own controller layout.
                            val muteBtn = exoPlayerView.findViewById<ImageButton>(R.id.mute)
                            val speed = exoPlayerView.findViewById<ImageButton>(R.id.slowmotion)
                            muteBtn.setBackgroundResource(R.drawable.ic_volume_up_24)
                            fragment.playerFullScreen = exoPlayerView.findViewById(R.id.fullscreen)
                            val progressBar = exoPlayerView.findViewById<ProgressBar>(R.id.progressBar)



                            speed.setOnClickListener(PlaybackSpeedClickListener(fragment))
                            val videoWatchedListener =
                                VideoWatchedListener(fragment)
                            // A message fires when playback reaches 15000 ms in window 0. It is
                            // kept after delivery, so it fires again on each pass, including every
                            // loop of REPEAT_MODE_ALL. A Handler built here delivers it on the
                            // main thread.
                            fragment.simpleExoPlayer.createMessage(videoWatchedListener)
                                .setPosition(0, 15000)
                                .setDeleteAfterDelivery(false)
                                .setHandler(Handler())
                                .send()
                            val playerProgressListener =
                                PlayerProgressListener(
                                    progressBar
                                )
                            // PlayerProgressListener receives player events so it can update the
                            // progress bar found in the controller.
                            fragment.simpleExoPlayer.addListener(playerProgressListener)
                            muteBtn.setOnClickListener(VolumeToggleListener(fragment, muteBtn))


                        // Set only when a URL was found, since that is the only path that assigns
                        // playerFullScreen.
                        fragment.playerFullScreen.setOnClickListener(StartDrillFullScreenListener(fragment))
                        }
                    }
                    // This runs whether or not a video was prepared, and it applies to whichever
                    // player is current at that point.
                    fragment.simpleExoPlayer.playWhenReady = true
                }
            }
        }
    }


}
