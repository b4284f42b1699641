/*
 * Shows one drill of a training program before it is run. The drill list from DrillListViewModel
 * selects the current drill by a position kept in STMPreference. StartDrillViewModel then loads
 * that drill, and DrillResponseObserver and LoadingStateObserver feed the result back into the
 * views. Start either runs a TrainingCountDownTimer for timer-format drills or navigates to the
 * timer screen with the drill, while Skip posts a SessionReport whose reply goes to
 * DrillUpdateObserver. The companion functions read lateinit views, so onViewCreated must have
 * bound them first.
 */
package ai.supersub.training.app.ui.fragments.trainingprogramexecution

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.DrillList
import ai.supersub.training.app.data.models.activity.SessionReport
import ai.supersub.training.app.data.models.drill.Drill
import ai.supersub.training.app.data.models.superworkoutsession.SuperWorkoutSession
import ai.supersub.training.app.data.models.superworkoutsession.SuperworkoutSessionUpdateRequest
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import app.prefs.STMPreference
import ai.supersub.training.app.training.drill.ui.DrillResponseObserver
import app.training.drill.ui.DrillUpdateObserver
import ai.supersub.training.app.training.drill.ui.FullscreenPlayerDialog
import ai.supersub.training.app.training.drill.ui.LoadingStateObserver
import ai.supersub.training.app.training.drill.ui.TrainingCountDownTimer
import ai.supersub.training.app.ui.activity.equipments.EquipmentsActivity
import ai.supersub.training.app.ui.activity.player.PlayerActivity
import app.ui.adapters.IllustrationAdapter
import app.ui.adapters.NavigationHelper
import app.viewmodels.DrillListViewModel
import app.viewmodels.StartDrillViewModel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_start_drill.*

import org.json.JSONException
import org.json.JSONObject

import q.j.a.b.l1.c
import q.j.a.b.n1.k
import q.j.a.b.n1.n_2
import q.j.a.b.n1.o_2
import q.n.a.f.r_2

import p.z.t_2

/**
 * Holds both the bound views and the session state (auth values, ids, current drill) that the
 * helper observers, the timer and FullscreenPlayerDialog reach through its public fields and
 * companion functions.
 */
class TrainingStartDrillFragment : Fragment() {

    /**
     * Index into drillsList of the drill to show; seeded from the "drillposition" preference and
     * raised to the number of selected drills once the list arrives.
     */
    @JvmField var drillPosition=0
    /**
     * Read from the "drillsize" preference; it becomes null rather than throwing when the
     * preference instance is absent.
     */
    @JvmField var drillSize :Int?=0
    private val resumeWindowKey = "resumeWindow"
    private val resumePositionKey = "resumePosition"
    private val fullscreenKey = "playerFullscreen"
    lateinit var scrollView: NestedScrollView
    lateinit var bottomControl: CardView
    lateinit var layoutToolbar: LinearLayout
    lateinit var thumbnail: ImageView
    lateinit var layoutThumbnail :FrameLayout
    lateinit var status : LottieAnimationView
    private var repeatMode = Player.REPEAT_MODE_ALL
    /**
     * Rebuilt on every onResume; restorePlayerView reads the player view from it when the
     * fragment's own view has none, then dismisses it.
     */
    var fullscreenDialog: Dialog? = null
    /**
     * True while the player sits in the fullscreen dialog; restorePlayerView clears it and
     * onSaveInstanceState stores it.
     */
    var fullscreen:Boolean = false
    /**
     * Tick length in milliseconds handed to TrainingCountDownTimer.
     */
    private val tickInterval = 1000L
    /**
     * Sent with every session update; authHeader is "Bearer " plus the stored token, and
     * authStrategy defaults to "supersub".
     */
    lateinit var authStrategy:String
    lateinit var authHeader : String
    lateinit var userId : String
    lateinit var workoutId : String
    /**
     * Null until onViewCreated; both uses in this class check for null first.
     */
    @JvmField var mixpanelTracker: r_2? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var playerFullScreen :ImageButton
    private lateinit var backButton: AppCompatImageButton
    private lateinit var equipmentsButton: AppCompatImageButton

    lateinit var fragDrillTitle: TextView
    lateinit var drillTitle: TextView
    lateinit var drillDescription: TextView
    lateinit var repetitionsSets: TextView
    private lateinit var infographicsText: TextView
    lateinit var keyPointsText: TextView
    private lateinit var recyclerViewInfographics: RecyclerView
    private lateinit var buttonStart: Button
    private lateinit var buttonSkip: Button
    lateinit var keyPointsRecycler: RecyclerView
    /**
     * Holds the session update subscription; clearing it in onPause, onStop and onDestroy disposes
     * a request still in flight, so its reply is dropped.
     */
    private val compositeDisposable = CompositeDisposable()
    lateinit var timer: TextView
    /**
     * Null until a drill has loaded; Start, Skip and the equipments button do nothing while it is
     * null.
     */
    @JvmField var drill: Drill?=null
    @JvmField var drillsList:List<DrillList>?=null
    private lateinit var trainingApi: TrainingApi

    /**
     * Starts empty and is bound to the horizontal infographics list; it is public so other classes
     * can fill it.
     */
    val illustrationAdapter = IllustrationAdapter(mutableListOf())
    lateinit var viewModel:StartDrillViewModel
    private lateinit var drillListViewModel:DrillListViewModel
    /**
     * Created in onAttach; being lateinit, any access before that throws.
     */
    lateinit var simpleExoPlayer: q.j.a.b.y0
    /**
     * Position restored in onCreate from saved state; 0 means nothing to restore, so onResume
     * skips the seek and the player-view setup.
     */
    var savedPosition = 0L

    /**
     * Static helpers that take the fragment as an argument, letting observer and timer classes act
     * on its private fields.
     */
    companion object {
        // Posts the drill result (duration for timer drills, zero hits and misses otherwise) to the active session
        fun submitSessionReport(fragment: TrainingStartDrillFragment, duration:Int){
            val report = SessionReport()
            // Only the "timer" format reports a duration; any other format, including a null drill
            // whose format is null, reports zero hits and zero misses instead.
            if(fragment.drill?.getFormat()=="timer")
                report.setduration(duration)
            else{
                report.sethits(0)
                report.setmisses(0)
            }
            // With no drill loaded the drill id is null, and the report is still sent.
            report.setdrillId(fragment.drill?.get_id())
            val session = SuperWorkoutSession(report)
            val requbody =SuperworkoutSessionUpdateRequest(session)
            Log.d("requbody",requbody.toString())
            // The status view is shown before the request starts; hiding it again is left to
            // DrillUpdateObserver.
            fragment.status.visibility= View.VISIBLE
            // The "sessionId" preference is required here, and a null preference instance makes
            // the !! throw. The request runs on the io scheduler and is observed on the main
            // thread, so the observer may touch views.
            val observable = fragment.trainingApi.updateActiveSuperWorkoutSession(fragment.authHeader, fragment.authStrategy, STMPreference.getInstance()?.getString("sessionId", "")!!, requbody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            val observer = DrillUpdateObserver(fragment)
            observable.subscribe(observer)
            // Adding the observer lets onPause, onStop and onDestroy cancel the request through
            // compositeDisposable.
            fragment.compositeDisposable.add(observer)
        }
        // Moves the player from the fullscreen dialog back into the trailer card
        fun restorePlayerView(fragment: TrainingStartDrillFragment){
            // In full screen the player view is in the dialog, not in the fragment's view.
            val playerView = fragment.playerView ?: fragment.fullscreenDialog!!.findViewById<View>(R.id.playerView)
            (playerView.parent as ViewGroup)?.removeView(playerView)
            // The trailer card is looked up in the host activity, so the fragment must be attached
            // or activity!! throws.
            val trailerCard = fragment.activity!!.findViewById<CardView>(R.id.trailerCard)
            trailerCard.addView(playerView)
            // The flag is cleared before the dialog is dismissed, and the button goes back to the
            // ic_fullscreen_mode icon.
            fragment.fullscreen = false
            fragment.fullscreenDialog?.dismiss()
            fragment.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_mode)
        }
        @JvmStatic fun getPlayer(fragment: TrainingStartDrillFragment) = fragment.simpleExoPlayer
        @JvmStatic fun getProgressView(fragment: TrainingStartDrillFragment) = fragment.status
        @JvmStatic fun getDrillContainer(fragment: TrainingStartDrillFragment) = fragment.layoutThumbnail
        @JvmStatic fun getAnalytics(fragment: TrainingStartDrillFragment) = fragment.firebaseAnalytics
    }


    /**
     * Disposing pending session updates here means a reply never reaches DrillUpdateObserver after
     * the fragment pauses.
     */
    override fun onPause() {
        compositeDisposable.clear()
        simpleExoPlayer.b(false)
        super.onPause()
    }

    override fun onResume() {
        // The dialog is built from requireContext, which throws if the fragment has no context at
        // this point.
        fullscreenDialog = FullscreenPlayerDialog(this,requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Pause and stop only halt playback; a video that was playing plays on.
        if (layoutThumbnail.visibility == View.GONE) simpleExoPlayer.b(true)
        // Only a position above zero, written by onSaveInstanceState and read in onCreate,
        // triggers this block; a fresh start with 0 leaves the player view as it is.
        if (savedPosition > 0L){
            simpleExoPlayer.H(savedPosition)
            // The view gets zoom resizing and the player with its controls enabled, then takes
            // focus.
            playerView.setResizeMode(RESIZE_MODE_ZOOM)
            simpleExoPlayer.R(Player.REPEAT_MODE_ALL)
            playerView.player = simpleExoPlayer
            playerView.useController = true
            playerView.requestFocus()

        }
        super.onResume()
    }


    override fun onStop() {
        compositeDisposable.clear()
        simpleExoPlayer.b(false)
        super.onStop()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the position saved under PlayerActivity's key; with no saved state it starts at 0.
        savedPosition = if(savedInstanceState!=null) savedInstanceState.getLong(PlayerActivity.getPositionKey()) else 0
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        mixpanelTracker?.e()
        compositeDisposable.clear()
        // M() is called on the player here and again in onDetach.
        simpleExoPlayer.M()
        super.onDestroy()

    }

    override fun onAttach(context: Context) {
        // Built before super.onAttach so the player exists for every later lifecycle callback that
        // touches it.
        simpleExoPlayer = t_2.B0(requireContext())
        super.onAttach(context)
    }

    override fun onDetach() {
        simpleExoPlayer.M()
        super.onDetach()
    }




    private val bandwidthMeter = o_2.a(context).a()
    private val trackSelectionFactory = q.j.a.b.l1.a.d_2()
    private val trackSelector = c(trackSelectionFactory)
    private var trackFactory: k.a? = null
    /**
     * ExoPlayer buffering: at least 6000 ms and at most 10000 ms buffered, 2500 ms needed to start
     * playback and 5000 ms to resume after a rebuffer; time thresholds win over buffer size.
     */
    private val loadControl: DefaultLoadControl = DefaultLoadControl.Builder()
        .setAllocator(n_2(true, 65536).a)
        .setBufferDurationsMs(
            6000,
            10000,
            2500,
            5000
        ).setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl()


    override fun onSaveInstanceState(outState: Bundle) {
        // The player's F() value goes under PlayerActivity's position key, which onCreate reads
        // back into savedPosition; the resume window and position keys are always written as 0.
        outState.putLong(PlayerActivity.getPositionKey(), simpleExoPlayer.F())
        outState.putInt(resumeWindowKey, 0)
        outState.putLong(resumePositionKey, 0)
        outState.putBoolean(fullscreenKey, fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trackers are fetched before the click listeners below, which log events through
        // them.
        mixpanelTracker =AnalyticsHelper.getMixpanelTracker(requireContext())
        firebaseAnalytics= FirebaseAnalytics.getInstance(requireContext())
        fragDrillTitle = view.findViewById(R.id.frag_drill_title)
        drillTitle = view.findViewById(R.id.textViewDrillTitle)
        drillDescription = view.findViewById(R.id.textViewDrillDescription)
        repetitionsSets = view.findViewById(R.id.textViewRepetationsSets)
        infographicsText = view.findViewById(R.id.textViewInfographics)
        val equipmentsText = view.findViewById<TextView>(R.id.textViewEquipments)
        keyPointsText = view.findViewById(R.id.textViewKeyPoints)
        recyclerViewInfographics = view.findViewById(R.id.recyclerViewInfographics)
        keyPointsRecycler = view.findViewById(R.id.rvKeyPointsDesc)
        buttonStart = view.findViewById(R.id.buttonStartDrill)
        buttonSkip = view.findViewById(R.id.buttonSkipDrill)
        layoutThumbnail = view.findViewById(R.id.framelayoutThumbnail)
        thumbnail = view.findViewById(R.id.imthumbnail)
        scrollView = view.findViewById(R.id.scroolView)
        bottomControl = view.findViewById(R.id.bottomControl)
        layoutToolbar = view.findViewById(R.id.layouttoolbar)
        val layoutTimer = view.findViewById<ConstraintLayout>(R.id.layoutTimer)
        timer = view.findViewById(R.id.timer)
        val progressDone = view.findViewById<ProgressBar>(R.id.progressBarCircle)
        status = view.findViewById(R.id.status)
        backButton = view.findViewById(R.id.backbutton)
        equipmentsButton = view.findViewById(R.id.imageButtonEquipments)

        viewModel = NavigationHelper.viewModelProvider(this).get(StartDrillViewModel::class.java)
        drillListViewModel = NavigationHelper.viewModelProvider(this).get(DrillListViewModel::class.java)
        // The !! here throws if the preference instance is null, whereas drillSize on the next
        // line just becomes null.
        drillPosition =  STMPreference.getInstance()?.getInt("drillposition",0)!!
       drillSize =  STMPreference.getInstance()?.getInt("drillsize", 0)
         STMPreference.getInstance()?.getInt("drillposition",0)
        // activity!! makes this throw when the fragment has no host activity.
        trainingApi = ViewModelFactory(activity?.applicationContext!!).create(TrainingApi::class.java)
        authHeader = "Bearer " + STMPreference.getInstance()?.getString("userAuthToken", "")
        authStrategy = STMPreference.getInstance()?.getString("auth_strategy", "supersub")!!
        var selectedLanguage=STMPreference.getInstance()?.getString("SelectedLanguage", "en")!!
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        workoutId = STMPreference.getInstance()?.getString("workout_id", "")!!
        // Writes 1 to the "shadowdrill" preference every time the view is created.
        STMPreference.getInstance()?.putInt("shadowdrill",1)

        // Runs on each emission, so every new list selects the drill again and reloads it.
        drillListViewModel.drillList.observe(viewLifecycleOwner){
            drillsList = it

            // The drills already done in the session are skipped; a stored position past them stays.
            drillPosition = maxOf(drillPosition, drillsList?.count { it.isSelect } ?: 0)
            // For example, a stored position of 1 with three selected drills becomes 3. That 3 is
            // written back, so later reads start there.
            STMPreference.getInstance()?.putInt("drillposition",drillPosition)

            try {
                // A position past the end makes get throw, and a null list reaches the !!. The
                // catch only prints the stack trace in both cases, so no load is requested.
                val currentDrill = drillsList?.get(drillPosition)
                viewModel.loadDrill(currentDrill!!._id)
            }catch (exception: Exception){
                exception.printStackTrace()
            }

        }
        // Infographics scroll horizontally through illustrationAdapter.
        recyclerViewInfographics.layoutManager = LinearLayoutManager(recyclerViewInfographics.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewInfographics.adapter = illustrationAdapter

        // The tap is logged to both trackers before EquipmentsActivity opens with the drill id and
        // the type "drill".
        equipmentsButton.setOnClickListener {
            if(drill!=null) {
                try {
                    val event = JSONObject()

                    event.put("userId", userId)
                    event.put("environment", "prod")
                    event.put("trainingProramId", workoutId)

                    // A null tracker, or one whose l() returns true, skips this event; the
                    // Firebase event and the activity launch still happen.
                    if (mixpanelTracker != null && !mixpanelTracker!!.l()) {
                        mixpanelTracker!!.p("tap_equipments_for_training_program", event, false)
                    }
                } catch (exc: JSONException) {
                    // A JSON failure is rethrown unchecked, which ends the click handler before
                    // the Firebase event and the launch.
                    throw RuntimeException("Could not encode tap_equipments_for_training_program in JSON")
                }
                val bundle = Bundle()
                bundle.putString("userId", userId)
                bundle.putString("trainingProramId", workoutId)
                firebaseAnalytics.logEvent("tap_equipments_for_training_program", bundle)

                val intent = Intent(activity, EquipmentsActivity::class.java).also {
                    it.putExtra("drillId",drill!!.get_id())
                    it.putExtra("type","drill")
                }
                startActivity(intent)
            }
        }
        backButton.setOnClickListener{
            activity?.finish()
        }

        buttonStart.setOnClickListener{
            if(drill!=null){
                if(drill!!.getFormat()=="timer"){
                    // The duration is scaled by 1000, so a duration of 30 passes 30000 for both
                    // long arguments, with ticks every 1000 ms.
                    var time =(drill!!.getDuration())*1000
                    TrainingCountDownTimer(this, drill!!.getDuration(),time.toLong(),time.toLong(),tickInterval.toLong()).start()
                }else {
                    // Other formats hand the drill to the timer fragment through the generated
                    // navigation action.
                    val trainingTimerFragment = TrainingStartDrillFragmentDirections.actionTrainingStartDrillFragmentToTrainingTimerFragment(drill!!)
                    view.let { NavigationHelper.findNavController(it).navigate(trainingTimerFragment) }
                }

            }
        }
        buttonSkip.setOnClickListener{
            if(drill!=null)
                // Skipping passes the full duration, but submitSessionReport sends it only for
                // timer drills.
                submitSessionReport(this, drill!!.getDuration())
        }
        // Observers are attached last, after every view and field they use has been bound.
        viewModel.drillResponse.observe(viewLifecycleOwner, DrillResponseObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // FLAG_SECURE on the host window blocks screenshots and screen recording while this screen
        // is shown.
        activity?.window?.setFlags(  WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val rootView = inflater.inflate(R.layout.fragment_start_drill, container, false)

        return rootView
    }

}
