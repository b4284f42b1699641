/*
 * Shows one drill of a workout's drill list and lets the user start it, skip to the next one or
 * open its equipment list. The current index lives in STMPreference under "drillposition"; when
 * the DrillListViewModel list arrives, the index is settled and StartDrillViewModel.loadDrill is
 * called with that item's id. The drill response and loading state are handed to
 * DrillResponseObserver and LoadingStatusObserver. Views are bound in onCreateView, which must run
 * before onViewCreated wires listeners and adapters; the player object is created in onAttach and
 * shared by the lifecycle callbacks, the companion accessors and the fullscreen dialog. Each tap
 * on start, skip or equipments sends the same event name to both the analytics tracker and
 * Firebase.
 */
package ai.supersub.training.app.ui.fragments.workoutexecution

import io.reactivex.disposables.CompositeDisposable
import ai.supersub.training.app.R
import app.ui.adapters.IllustrationAdapter
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.DrillList
import ai.supersub.training.app.data.models.drill.Drill
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity
import ai.supersub.training.app.ui.activity.player.PlayerActivity
import app.prefs.STMPreference
import app.viewmodels.DrillListViewModel
import app.viewmodels.StartDrillViewModel
import app.workout.nav.*
import app.workout.nav.StartDrillListArgs as StartDrillListFragmentArgs
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.firebase.analytics.FirebaseAnalytics
import q.n.a.f.r_2
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class StartDrillListFragment : Fragment() {

    /**
     * Index into drillsList of the drill on screen; it is kept in step with the "drillposition"
     * preference so that a new instance resumes at the same drill.
     */
    private var drillPosition: Int = 0
    /**
     * Number read from the "drillsize" preference; the skip button compares it with drillPosition
     * to decide when the workout is over. It is null only when STMPreference.getInstance() returns
     * null.
     */
    private var drillSize: Int? = 0
    private lateinit var userId: String
    private lateinit var workoutId: String
    private lateinit var drillListViewModel: DrillListViewModel
    private lateinit var viewModel: StartDrillViewModel
    private var drillsList: List<DrillList>? = null
    /**
     * Drill whose start and equipments taps are acted on; nothing in this class assigns it, so it
     * is written only from outside through this public field, and both taps do nothing while it is
     * null.
     */
    @JvmField var drill: Drill? = null
    /**
     * disposables is created once per fragment instance and released again in each teardown step.
     */
    private val disposables: CompositeDisposable =
        CompositeDisposable()
    /**
     * Starts with an empty list and is attached to the horizontal infographics RecyclerView in
     * onViewCreated.
     */
    @JvmField var infographicsAdapter: IllustrationAdapter =
        IllustrationAdapter(mutableListOf())
    val bandwidthMeter by lazy {
        // Built lazily because requireContext() throws until the fragment is attached; the first
        // read must come after onAttach.
        DefaultBandwidthMeter.Builder(requireContext()).build() }
    private val trackSelectionFactory =
        AdaptiveTrackSelection.Factory()
    @JvmField val trackSelector =
        DefaultTrackSelector(trackSelectionFactory)
    /**
     * The four durations are, in ExoPlayer's order, a 6000 ms minimum buffer, a 10000 ms maximum,
     * 2500 ms of data before playback starts and 5000 ms before it resumes after a rebuffer.
     */
    @JvmField val loadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
        .setBufferDurationsMs(6000, 10000, 2500, 5000)
        .setTargetBufferBytes(-1)
        .setPrioritizeTimeOverSizeThresholds(true)
        .createDefaultLoadControl()
    lateinit var simpleExoPlayer: q.j.a.b.y0
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    @JvmField var dataSourceFactory: q.j.a.b.n1.k.a? = null
    private var fullscreenDialog: Dialog? = null
    @JvmField var fullscreen: Boolean = false
    private var resumePosition: Long = 0
    @JvmField var analyticsLogger: r_2? = null
    /**
     * Saved in onSaveInstanceState with fixed values; onCreate reads back only the position key
     * from PlayerActivity.
     */
    private val RESUME_WINDOW = "resumeWindow"
    private val RESUME_POSITION = "resumePosition"
    private val PLAYER_FULLSCREEN = "playerFullscreen"
    private val PAGE_COUNT = 2
    private var viewCache: HashMap<Int, View?>? = null
    private var workoutType: String? = null
    @JvmField var speedIndex = 2
    fun getFullscreenDialog(): Dialog? = fullscreenDialog


    /**
     * Looks up a view by id once and keeps it in viewCache, so the playerView getter and the
     * companion helpers can call it repeatedly. Returns null while the fragment has no view; a
     * null lookup is stored too, but the next call sees null and searches again.
     */
    fun getCachedView(arg: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache?.get(arg)
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById(arg)
            viewCache?.put(arg, cachedView)
        }
        return cachedView

    }

    /*** Binding View and Variables */
    private lateinit var backButton: AppCompatImageButton
    private lateinit var equipmentsButton: AppCompatImageButton
    lateinit var playerFullScreenButton: ImageButton
    lateinit var toolbarTitle: TextView
    lateinit var textViewTitle: TextView
    lateinit var textViewReps: TextView
    lateinit var textViewDesc: TextView
    lateinit var textViewInfographic: TextView

    lateinit var textviewKeypoints: TextView
    private lateinit var startButton: Button
    private lateinit var skipButton: Button

    private lateinit var recyclerViewInfographics: RecyclerView
    lateinit var recyclerViewKeyPoints: RecyclerView
    lateinit var imageThumbnail: ImageView

    private lateinit var thumbnailLayout: FrameLayout
    lateinit var scrollView: NestedScrollView
    lateinit var bottomControl: CardView
    lateinit var toolbarLayout: LinearLayout
    lateinit var statusAnimation: LottieAnimationView

    /**
     * init methods for creating and binding a view
     *
     * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.analyticsLogger = AnalyticsHelper.getMixpanelTracker(requireContext())
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        viewModel =
            ViewModelProviders.of(this).get(
                StartDrillViewModel::class.java
            )

        drillListViewModel =
            ViewModelProviders.of(this).get(
                DrillListViewModel::class.java
            )

        // The !! turns a missing STMPreference instance into a crash here; drillSize below keeps
        // the nullable result instead.
        drillPosition = STMPreference.getInstance()?.getInt("drillposition", 0)!!
        drillSize = STMPreference.getInstance()?.getInt("drillsize", 0)
        STMPreference.getInstance()?.getInt("drillposition", 0)
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        workoutId = STMPreference.getInstance()?.getString("workout_id", "")!!

        // Stores 1 under "shadowdrill" each time the view is created; no code in this class reads
        // it back.
        STMPreference.getInstance()?.putInt("shadowdrill", 1)
        // Runs again on every emission of the list while the view is alive, so drillPosition can
        // only move forward through the maxOf below, never back.
        drillListViewModel.drillList.observe(viewLifecycleOwner, Observer { drillsList ->
            this.drillsList = drillsList
            this.skipButton.text = getString(R.string.skip_drill)

            // The position is the stored "drillposition", or past the selected (done) items when
            // more are selected. For example, a stored 0 with two selected items gives index 2.
            drillPosition = maxOf(drillPosition, drillsList.count { it.isSelect })
            // Written back so that the skip handler and later instances start from the settled
            // index.
            STMPreference.getInstance()?.putInt("drillposition", drillPosition)
            try {
                // If drillPosition is past the end of the list, get throws and the catch only
                // prints the trace, so no drill is loaded and the screen stays as it was.
                val drillList = drillsList[drillPosition] as DrillList
                viewModel.loadDrill(drillList._id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        recyclerViewInfographics.layoutManager =
            LinearLayoutManager(recyclerViewInfographics.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewInfographics.adapter = infographicsAdapter


        // workoutType comes only from the navigation arguments; without them it stays null, and
        // the start and last-drill skip paths then fail on workoutType!!.
        arguments?.let {
            val args = StartDrillListFragmentArgs.fromBundle(it)
            this.workoutType = args.workoutType
        }
        // Two listener classes split the buttons: NavigationClickListener handles back and
        // equipments, ActionClickListener handles start and skip, each switching on the clicked
        // view's id.
        equipmentsButton.setOnClickListener(NavigationClickListener(view))
        backButton.setOnClickListener(NavigationClickListener(view))
        startButton.setOnClickListener(ActionClickListener(view))
        skipButton.setOnClickListener(ActionClickListener(view))
        viewModel.drillResponse.observe(viewLifecycleOwner, DrillResponseObserver<Any>(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStatusObserver<Any>(this))
    }

    /**
     * The player is created before super.onAttach, so it exists for every later callback,
     * including onCreate and onDetach.
     */
    override fun onAttach(context: Context) {
        this.simpleExoPlayer = q.j.a.b.y0(requireContext())
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has saved state; a fresh one keeps resumePosition at 0, and
        // onResume then skips the seek and player setup.
        if (savedInstanceState != null) {
            resumePosition = savedInstanceState.getLong(PlayerActivity.getPositionKey())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // FLAG_SECURE makes the system treat the host activity's window as secure, blocking
        // screenshots and display on non-secure screens; it is set on the activity, so it applies
        // beyond this fragment.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val view = inflater.inflate(R.layout.fragment_start_drill, container, false)

        toolbarTitle = view.findViewById(R.id.frag_drill_title)
        textViewTitle = view.findViewById(R.id.textViewDrillTitle)
        textViewDesc = view.findViewById(R.id.textViewDrillDescription)
        textViewReps = view.findViewById(R.id.textViewRepetationsSets)
        textViewInfographic = view.findViewById(R.id.textViewInfographics)
       // Looked up but not stored, so this TextView is not used anywhere else in the class.
       val equipment=  view.findViewById<TextView>(R.id.textViewEquipments)
        textviewKeypoints = view.findViewById(R.id.textViewKeyPoints)
        recyclerViewInfographics = view.findViewById(R.id.recyclerViewInfographics)
        recyclerViewKeyPoints = view.findViewById(R.id.rvKeyPointsDesc)

        startButton = view.findViewById(R.id.buttonStartDrill)
        skipButton = view.findViewById(R.id.buttonSkipDrill)
        thumbnailLayout = view.findViewById(R.id.framelayoutThumbnail)
        imageThumbnail = view.findViewById(R.id.imthumbnail)
        scrollView = view.findViewById(R.id.scroolView)
        bottomControl = view.findViewById(R.id.bottomControl)
        toolbarLayout = view.findViewById(R.id.layouttoolbar)
        statusAnimation = view.findViewById(R.id.status)
        backButton = view.findViewById(R.id.backbutton)
        equipmentsButton = view.findViewById(R.id.imageButtonEquipments)
        return view
    }

    override fun onResume() {
        super.onResume()
        // A new FullscreenDialog is created on every resume, replacing the one from the previous
        // resume.
        fullscreenDialog = FullscreenDialog(this, requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // A video that was playing when the screen paused plays on.
        if (thumbnailLayout.visibility == View.GONE) this.simpleExoPlayer.b(true)
        this.simpleExoPlayer.let {
            // Only a position above zero restored from saved state triggers the seek and binds the
            // player to playerView with the zoom resize mode and its controller shown.
            if ((resumePosition > 0)) {
                it.seekTo(resumePosition)
                playerView.apply {
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    it.R(2)
                    player = it
                    useController = true
                    requestFocus()
                }
            }
        }
    }

    /**
     * Resolved through getCachedView on each read; the cast fails if the layout has no PlayerView
     * with that id or the view is gone.
     */
    private val playerView: PlayerView
        get() {
            return (getCachedView(R.id.playerView)) as PlayerView
        }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the value of F() under PlayerActivity's key, which onCreate reads back into
        // resumePosition.
        outState.putLong(PlayerActivity.getPositionKey(), this.simpleExoPlayer.F())
        outState.putInt(RESUME_WINDOW, 0)
        outState.putLong(RESUME_POSITION, 0)
        outState.putBoolean(PLAYER_FULLSCREEN, fullscreen)

    }

    fun getUserId(): String {
        return this.userId
    }


    override fun onPause() {
        // Pause and stop only halt playback; the player is released in destroy and detach.
        this.disposables.clear()
        this.simpleExoPlayer.b(false)
        super.onPause()
    }

    override fun onStop() {
        // Clearing in both onPause and onStop is harmless, since clear on an already empty
        // CompositeDisposable does nothing and the container can still be reused.
        this.disposables.clear()
        this.simpleExoPlayer.b(false)
        super.onStop()
    }

    override fun onDestroy() {
        this.analyticsLogger?.flush()
        this.disposables.clear()
        // M() is called here and again in onDetach, so it runs twice in one normal teardown.
        this.simpleExoPlayer.M()
        super.onDestroy()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view hierarchy; clearing them makes
        // getCachedView look up fresh views after the view is recreated.
        viewCache?.clear()
    }

    override fun onDetach() {
        this.simpleExoPlayer.M()
        super.onDetach()

    }

    inner class NavigationClickListener(private val rootView: View) : View.OnClickListener {
        override fun onClick(v: View?) {

            when (v?.id) {
                R.id.backbutton -> {
                    // params is built empty here, so both keys take the else branch and the
                    // preview screen receives a string of two quote characters for workoutId and
                    // workoutType.
                    val params: HashMap<String?, String?> =
                        HashMap()
                    val navController = Navigation.findNavController(rootView)
                    val bundle: Bundle = Bundle()
                    if (params.containsKey("workoutId")) {
                        bundle.putString("workoutId", params["workoutId"])
                    } else {
                        bundle.putString("workoutId", "\"\"")
                    }
                    if (params.containsKey("workoutType")) {
                        bundle.putString("workoutType", params["workoutType"])
                    } else {
                        bundle.putString("workoutType", "\"\"")
                    }

                    navController.navigate(R.id.action_startDrillListFragment_to_previewFragment, bundle)

                }
                R.id.imageButtonEquipments -> {
                    // Analytics and navigation to EquipmentsActivity happen only once drill has
                    // been set; the activity gets the drill id with type "drill".
                    if (null != drill) {
                        try {
                            val props = JSONObject()
                            props.put("userId", getUserId())
                            props.put("environment", "prod")
                            props.put("customWorkoutId", workoutId)
                            analyticsLogger?.track("tap_equipments_for_custom_workouts", props)
                        } catch (e: JSONException) {
                            // A JSONException is rethrown unchecked, so a failure to build the
                            // event properties crashes the tap instead of skipping the event.
                            throw RuntimeException("Could not encode tap_equipments_for_custom_workouts in JSON")
                        }

                        val bundle = Bundle()
                        bundle.putString("userId", getUserId())
                        bundle.putString("customWorkoutId", workoutId)

                        this@StartDrillListFragment.firebaseAnalytics.logEvent(
                            "tap_equipments_for_custom_workouts",
                            bundle
                        )
                        val intent =
                            Intent(activity, EquipmentsActivity::class.java).apply {
                                putExtra("drillId", drill!!.get_id())
                                putExtra("type", "drill")
                            }
                        startActivity(intent)
                    }
                }

            }
        }

    }

    inner class ActionClickListener(private val rootView: View) : View.OnClickListener {
        override fun onClick(v: View?) {

            when (v?.id) {
                R.id.buttonStartDrill -> {
                    // Starting requires a drill; the timer action gets the drill itself, the
                    // workout type from the arguments and null as its third argument.
                    if (null != drill) {
                        try {
                            val props = JSONObject()
                            props.put("environment", "prod")
                            props.put("userId", getUserId())
                            props.put("drillId", drill!!.get_id())
                            analyticsLogger?.track("start_custom_drill", props)
                        } catch (e: JSONException) {
                            throw RuntimeException("Could not encode Start CustomDrill in JSON")
                        }

                        val bundle = Bundle()
                        bundle.putString("userId", getUserId())
                        bundle.putString("drillId", drill!!.get_id())
                        this@StartDrillListFragment.firebaseAnalytics.logEvent(
                            "start_custom_drill",
                            bundle
                        )
                        // workoutType!! throws if the fragment was opened without navigation
                        // arguments.
                        val action = StartDrillListToTimerAction(drill!!, workoutType!!, null)
                        val controller = Navigation.findNavController(rootView)
                        controller.navigate(action)
                    }

                }
                R.id.buttonSkipDrill -> {

                    // The workout is finished when the stored size equals the current index. For
                    // example, with drillSize 5 and drillPosition 5 the tap goes to the completed
                    // screen; with drillPosition 3 it stores 4, loads item 4 and sets
                    // drillPosition to 4.
                    val size: Int? = drillSize
                    val position: Int? = drillPosition
                    if (size != null && size == position) {

                        // Falls back to "My Workout" when no name is stored; the !! fails only if
                        // STMPreference has no instance.
                        val workoutTitle: String = STMPreference.getInstance()?.getString("workout_name", "My Workout")!!
                        val workoutType: String = this@StartDrillListFragment.workoutType!!
                        val params: HashMap<String?, String?> =
                            HashMap()
                        params["title"] = workoutTitle
                        params["workoutType"] = workoutType
                        val navController = Navigation.findNavController(rootView)
                        val bundle: Bundle = Bundle()
                        if (params.containsKey("title")) {
                            bundle.putString("title", params["title"])
                        }
                        if (params.containsKey("workoutType")) {
                            bundle.putString("workoutType", params["workoutType"])
                        }
                        navController.navigate(R.id.action_startDrillListFragment_to_workoutCompletedFragment, bundle)

                    } else {
                        // The thumbnail is shown again and b(false) is called before the next
                        // drill loads, so the previous drill's video is not left on screen.
                        thumbnailLayout.visibility = View.VISIBLE
                        simpleExoPlayer.b(false)

                        try {
                            val uid = STMPreference.getInstance()?.getString("userUid", "")!!
                            val props = JSONObject()
                            props.put("userId", uid)
                            props.put("environment", "prod")
                            // The skip event carries the id of the drill being left, read before
                            // drillPosition is incremented.
                            props.put("drillId", drillsList?.get(drillPosition)?._id)
                            analyticsLogger?.track("skip_custom_drill", props)
                        } catch (e: JSONException) {
                            throw RuntimeException("Could not encode Skip Custom Workout Drill in JSON")
                        }

                        val bundle = Bundle()
                        bundle.putString("userId", getUserId())
                        bundle.putString("drillId", drillsList?.get(drillPosition)?._id)
                        this@StartDrillListFragment.firebaseAnalytics.logEvent(
                            "skip_custom_drill",
                            bundle
                        )
                        // The preference is written before the list lookup, so even when the next
                        // item cannot be loaded the stored index has already moved on by one.
                        STMPreference.getInstance()?.putInt("drillposition", drillPosition + 1)
                        // get at drillPosition + 1 throws when that index is past the end of the
                        // list; only a null drillsList skips the load.
                        drillsList?.get(drillPosition + 1)?.let {
                            viewModel.loadDrill(it._id)
                        }
                        // Incremented last so that the event ids and the preference above are
                        // computed from the old index.
                        drillPosition++
                    }
                }
            }
        }

    }

    companion object {

        @JvmStatic
        fun returnPlayerToCard(f: StartDrillListFragment) {
            (f.getCachedView(R.id.playerView) as PlayerView).also {
                val parent = it.parent as ViewGroup
                parent.removeView(f.getCachedView(R.id.playerView))
            }
            (f.activity?.findViewById<View>(R.id.trailerCard) as CardView).addView(f.getCachedView(R.id.playerView))
            f.fullscreen = false
            // Dismissing after the view is moved means the dialog closes without taking the player
            // view with it.
            f.fullscreenDialog?.dismiss()
            f.playerFullScreenButton.setBackgroundResource(R.drawable.ic_fullscreen_mode)

        }

        @JvmStatic
        fun getFirebaseAnalytics(f: StartDrillListFragment): FirebaseAnalytics {
            return f.firebaseAnalytics
        }

        @JvmStatic
        fun getThumbnailLayout(f: StartDrillListFragment): FrameLayout {
            return f.thumbnailLayout
        }

        @JvmStatic
        fun getExoPlayer(f: StartDrillListFragment): q.j.a.b.y0 {
            return f.simpleExoPlayer
        }
    }

}
