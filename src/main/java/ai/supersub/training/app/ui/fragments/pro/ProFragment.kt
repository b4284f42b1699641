/*
 * Loads a category's pro videos and plays the chosen one in an embedded player inside the
 * fragment. onViewCreated asks ProDataViewModel for either bowling or category data and registers
 * observers for the results. onLearnItemClick swaps in a new video group and shows its thumbnail.
 * A thumbnail tap or onVideoClick then builds a fresh player through initPlayer, which the other
 * lifecycle methods reach through the simpleExoPlayer field. The views bound in onCreateView and
 * the player assigned in onAttach must exist before later callbacks touch them, and each video
 * start sends the same event to two analytics loggers.
 */
package ai.supersub.training.app.ui.fragments.pro

import io.reactivex.disposables.CompositeDisposable
import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem
import ai.supersub.training.app.data.models.learnfrombasics.LearnTheBasicsItem
import ai.supersub.training.app.data.models.learnfrombasics.VideosItem
import app.ui.adapters.NavigationHelper
import app.ralvizo.adapters.BasicsCategoryAdapter
import app.ralvizo.adapters.ProVideosAdapter
import app.ui.listeners2.RalviZoItemListener
import app.ui.listeners2.VideoClickListener
import ai.supersub.training.app.ui.activity.player.PlayerActivity
import app.prefs.STMPreference
import app.prolist.nav.ProPlayerFullscreenListener
import app.viewmodels.ProDataViewModel

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Collections

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import p.z.t_2

import q.j.a.b.a0
import q.j.a.b.f0
import q.j.a.b.j1.w_2
import q.j.a.b.n1.n_2
import q.j.a.b.n1.o_2
import q.j.a.b.o1.d0
import q.j.a.b.y0
import q.j.a.b.y_2
import q.n.a.f.r_2

/**
 * Both click listener interfaces are implemented here, and the fragment passes itself to its two
 * adapters as the listener. The adapters' callbacks therefore arrive in onVideoClick and
 * onLearnItemClick.
 */
class ProFragment : Fragment(), VideoClickListener,RalviZoItemListener {
    
    /**
     * Position in videolist of the video that a thumbnail tap would start. onLearnItemClick resets
     * it to 0 and onVideoClick sets it to the tapped index.
     */
    private var  currentIndex = 0
    private var  lastIndex = 0

    /**
     * Both adapters start empty. onLearnItemClick fills proAdapter with a group's videos and moves
     * the tagAdapter selection.
     */
    var  tagAdapter = BasicsCategoryAdapter(mutableListOf(),this)
    var  proAdapter = ProVideosAdapter(mutableListOf(),this)

    private lateinit var  backbtn: ImageButton
    lateinit var  status: LottieAnimationView
    lateinit var  layoutcontainer: ConstraintLayout
    lateinit var  playerWrapperLayout1: CardView
    lateinit var  tvProQuestion: TextView
    private lateinit var  tagRecylerView: RecyclerView
    private lateinit var  proRecyclerView: RecyclerView
    lateinit var  framelayoutThumbnail: FrameLayout
    lateinit var  imthumbnail: ImageView
    /**
     * Assigned first in onAttach and replaced by every initPlayer call. Methods that read it later
     * always get the most recent instance.
     */
    private lateinit var  simpleExoPlayer: y0
    lateinit var  playerFullScreen: ImageButton
    /**
     * A new dialog is created on every onResume, replacing the previous reference.
     * restorePlayerToCard dismisses it but keeps the reference.
     */
    var fullscreenDialog: Dialog? = null
    private lateinit var  pVM : ProDataViewModel
    lateinit var  uId:String
    private lateinit var  uLang:String
    lateinit var availableCats: AvailableCategoriesItem
    var videolist: List<VideosItem>? = null
    private val trackSelectionFactory = q.j.a.b.l1.a.d_2()
    private var currentWindow = 0
    var isFullscreen = false
    private lateinit var pFirebaseAnalytics: FirebaseAnalytics
    
    private lateinit var _mediaDataSourceFactory: q.j.a.b.n1.k.a
    private var analyticsLogger: r_2? = null

    private val resumeWindowKey = "resumeWindow"
    private val resumePositionKey = "resumePosition"
    private val playerFullscreenKey = "playerFullscreen"

    /**
     * Cleared in onPause, onStop, onDestroyView and onDestroy. clear(), unlike dispose(), leaves
     * the container usable for later additions.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

   /**
    * Property initializers run in declaration order while the fragment is being constructed.
    * trackSelector must stay below trackSelectionFactory, and every player built in initPlayer
    * shares these same objects.
    */
   private var bandwidthMeter: o_2 = o_2.a(context).a()
   private var trackSelector: q.j.a.b.l1.c = q.j.a.b.l1.c(trackSelectionFactory)

    /**
     * Built once at construction and passed to every player that initPlayer creates.
     * initializePlayer uses only its own local values, so it does not depend on the properties
     * above it.
     */
    private var loadControl: y_2 = initializePlayer()

    var orientationMode = 2

    private var savedPosition: Long = 0


    // Load control with fixed buffer durations (ms)
    private fun initializePlayer(): y_2 {
        val allocator = n_2(true, 65536)
        val maxBuffer: Int = 10000
        val minBuffer: Int = 6000
        val playbackBuffer: Int = 2500
        val rebuffer: Int  = 5000
        val targetBufferBytes = -1
        val prioritizeTime: Boolean = true
        t_2.y(!false)
        t_2.y(!false)
        // The constants are passed to y_2.j in pairs with their labels, and in each pair the first
        // value is at least the second: 2500≥0, 5000≥0, 6000≥2500, 6000≥5000, 10000≥6000. Changing
        // one constant should keep these relations.
        y_2.j(playbackBuffer, 0, "bufferForPlaybackMs", "0")
        y_2.j(rebuffer, 0, "bufferForPlaybackAfterRebufferMs", "0")
        y_2.j(minBuffer, playbackBuffer, "minBufferMs", "bufferForPlaybackMs")
        y_2.j(minBuffer, rebuffer, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        y_2.j(maxBuffer, minBuffer, "maxBufferMs", "minBufferMs")
        t_2.y(!false)
        t_2.y(!false)
        t_2.y(!false)

        return y_2(
            allocator,
            minBuffer,
            minBuffer,
            maxBuffer,
            playbackBuffer,
            rebuffer,
            targetBufferBytes,
            prioritizeTime,
            0,
            false
        )
    }



    /**
     * The player is assigned before super.onAttach, so lateinit simpleExoPlayer already holds a
     * value when onStart, onStop and onDestroyView use it without an isInitialized check.
     */
    override fun onAttach(context: Context) {
        simpleExoPlayer=t_2.B0(requireContext())
        super.onAttach(context)

    }

    companion object {


        /**
         * Replaces the fragment's player with a new one for the given video URL and wires it to
         * the PlayerView and its custom buttons. The caller must first handle the old instance, as
         * onVideoClick does with M().
         */
        @JvmStatic
        fun initPlayer(it: ProFragment, sample_mp4: String, mSubtitleUrl: String) {
            it.simpleExoPlayer = t_2.D0(
                it.requireContext(),
                a0(it.requireContext()),
                it.trackSelector,
                it.loadControl,
                null,
                it.bandwidthMeter,
            )

            // The data source factory is stored on the fragment, so the video source and the
            // optional subtitle source share it.
            it._mediaDataSourceFactory =
                q.j.a.b.n1.q_2(
                    it.requireContext(),
                    d0.G(
                        it.requireContext(),
                        "supersub"
                    )
                )
            val tsf = q.j.a.b.g1.e()
            val lcf = q.j.a.b.f1.m.a
            val lef = q.j.a.b.n1.t_2()
            val asm = q.j.a.b.j1.y_2(
                Uri.parse(sample_mp4),
                it._mediaDataSourceFactory,
                tsf,
                lcf,
                lef,
                null,
                1048576,
                null
            )
            // When a subtitle URL is given, the video and SubRip subtitle sources are merged and
            // loaded together. Both calls in this file pass "", so only the else branch runs from
            // them.
            if (mSubtitleUrl != "") {
                val textFormat = f0.l(
                    null,
                    "application/x-subrip",
                    null,
                    -1,
                    - 1,
                    it.uLang,
                    -1,
                    null,
                    Long.MAX_VALUE,
                    Collections.emptyList(),
                )

                val subSource = q.j.a.b.j1.f0(
                    Uri.parse(mSubtitleUrl),
                    it._mediaDataSourceFactory,
                    textFormat,
                    -9223372036854775807L,
                    q.j.a.b.n1.t_2(),
                    false,
                    null,
                    null
                )

                val mergeSource = w_2(asm, subSource)


                it.simpleExoPlayer.L(
                    mergeSource,
                    false,
                    false
                )

            } else {
                it.simpleExoPlayer.L(asm, false, false)
            }
            it.simpleExoPlayer.b(true)
            it.simpleExoPlayer.W(1f)
            it.simpleExoPlayer.R(2)
            // requireView throws once the view is gone. The delayed callers check view for null
            // before calling, so that cannot happen from them.
            val playerView = it.requireView().findViewById<PlayerView>(R.id.playerView)
            playerView.setPlayer(it.simpleExoPlayer)
            playerView.requestFocus()

            val Mute= playerView.findViewById<ImageButton>(R.id.mute)
            val SlowMotion= playerView.findViewById<ImageButton>(R.id.slowmotion)
           Mute.setBackgroundResource(R.drawable.ic_volume_up_24)

            it.playerFullScreen= playerView.findViewById(R.id.fullscreen)
            val progressBar = playerView.findViewById<ProgressBar>(R.id.progressBar)

            // Each call creates new button and state listeners that hold the fragment, and
            // registers them against the newly built player.
            SlowMotion.setOnClickListener(SlowMotionListener(it))
            val playbackStateListener = PlaybackStateListener(it, progressBar)
            // registers the playback state listener on the player
            it.simpleExoPlayer.Z()
            it.simpleExoPlayer.c.h.addIfAbsent(q.j.a.b.t_2.a(playbackStateListener))


            Mute.setOnClickListener(MuteListener(it, Mute))

                it.playerFullScreen.setOnClickListener(ProPlayerFullscreenListener(it))
        }

        /**
         * Takes the PlayerView out of whatever parent currently holds it and puts it back into the
         * trailerCard found through the activity. It then marks the fragment as not fullscreen,
         * dismisses the dialog and resets the fullscreen icon.
         */
        @JvmStatic
        fun restorePlayerToCard(it: ProFragment) {
            // moves the player view back into the trailer card
            // In full screen the player view is in the dialog, not in the fragment's view.
            val playerView = it.requireView().findViewById<PlayerView>(R.id.playerView)
                ?: it.fullscreenDialog!!.findViewById<PlayerView>(R.id.playerView)
            val fullscreenPlayer = playerView.parent as ViewGroup
            fullscreenPlayer.removeView(playerView)
            val playerWrapperLayout1 = it.activity?.findViewById<View>(R.id.trailerCard) as CardView // get the card from the activity
            playerWrapperLayout1.addView(playerView)

            // The flag is cleared before the dialog is dismissed, and its value is written to the
            // saved state in onSaveInstanceState.
            it.isFullscreen = false
            it.fullscreenDialog?.dismiss()
            it.playerFullScreen.setBackgroundResource(R.drawable.ic_fullscreen_mode)
        }

        @JvmStatic
        fun getAnalytics(it: ProFragment):FirebaseAnalytics{
            return it.pFirebaseAnalytics
        }

        @JvmStatic
        fun getPlayer(it: ProFragment):y0{
            return it.simpleExoPlayer
        }
    }


    override fun onPause() {
        compositeDisposable.clear()
        super.onPause()
    }

    override fun onResume() {
         // The dialog is recreated on each resume so it is always bound to the current activity.
         fullscreenDialog = FullscreenDialog(this, requireActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)


        // savedPosition is set only in onActivityCreated from a restored bundle. A fresh start
        // leaves it at 0 and skips this block. A restored fragment runs the block with the same
        // value on every resume, passing it to H and rebinding the PlayerView with zoom resize
        // mode and controls.
        if (savedPosition > 0)
        {
            simpleExoPlayer.H(savedPosition)

            requireView().findViewById<PlayerView>(
                R.id.playerView
            ).resizeMode=
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            simpleExoPlayer.R(
                2
            )
            requireView().findViewById<PlayerView>(
                R.id.playerView
            ).player=simpleExoPlayer

            requireView().findViewById<PlayerView>(
                R.id.playerView
            ).useController=true

            requireView().findViewById<PlayerView>(R.id.playerView).requestFocus()
        }

        super.onResume()


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null)
        {
            // Reads the position under the same PlayerActivity key that onSaveInstanceState writes
            // it to.
            savedPosition = savedInstanceState.getLong(PlayerActivity.getPositionKey())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // F() is read from the current player at save time, and onActivityCreated restores the
        // value under this key.
        outState.putLong(
            PlayerActivity.getPositionKey(),
            simpleExoPlayer.F()
        )
        outState.putInt(resumeWindowKey, currentWindow)
        outState.putLong(resumePositionKey, 0L)
        outState.putBoolean(playerFullscreenKey, isFullscreen)

        super.onSaveInstanceState(outState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // FLAG_SECURE is set on the whole activity window, not just this fragment, which keeps its
        // content out of screenshots and non-secure displays.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val v = inflater.inflate(R.layout.fragment_pro, container, false)
        backbtn=v.findViewById(R.id.backbutton)
       status=v.findViewById(R.id.prostatus)
        layoutcontainer=v.findViewById(R.id.layoutcontainer)
       tvProQuestion=v.findViewById(R.id.textViewProQuestion)
        tagRecylerView=v.findViewById(R.id.recyclerviewtags)
        proRecyclerView=v.findViewById(R.id.recyclerviewprolist)
        framelayoutThumbnail=v.findViewById(R.id.framelayoutThumbnail)
        imthumbnail=v.findViewById(R.id.imthumbnail)
        playerWrapperLayout1=v.findViewById(R.id.trailerCard)

        return v
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it lives across
        // the view's recreation while the fragment lives.
        pVM = ViewModelProviders.of(this).get(ProDataViewModel::class.java)

        val mUserReferralId = STMPreference.getInstance()?.getInt("userreferalsize", 0)!!

        // availableCats is lateinit and read right below. The fragment needs arguments carrying
        // categoryItem, or the first read throws.
        arguments?.let {
            availableCats = ProFragmentArgs.fromBundle(it).categoryItem
        }
        analyticsLogger = AnalyticsHelper.getMixpanelTracker(requireContext())

        pFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        uId=STMPreference.getInstance()?.getString("userUid","")!!
        uLang=STMPreference.getInstance()?.getString("SelectedLanguage", "en")!!
        // The type string picks which loader runs. isLoading is set to true before launching, so
        // ProLoadingObserver sees loading start before any data arrives.
        if (availableCats.type.equals("ListItem4")){
           val bowlingId = availableCats.categoryId
            pVM.isLoading.value=true
            pVM.launch {
                pVM.loadBowlingData(bowlingId)
            }
        }
        else {
            val id=availableCats.categoryId
            pVM.isLoading.value=true
            pVM.launch {
                pVM.loadCategoryData(id)
            }
        }




        try {
            val props = JSONObject().apply {
                put("userId", uId)
                put("environment", "prod")
                put("coachId", availableCats.categoryId)
            }
            // takeIf skips the send when l() returns true, and the safe call skips it when no
            // tracker was returned. A JSONException is rethrown as a RuntimeException and crashes
            // rather than being ignored.
            analyticsLogger?.takeIf { !it.l() }?.p("view_pro_series_for_coach", props, false)
        } catch (e: JSONException) {
            throw RuntimeException("Could not encode View ProCoach in JSON")
        }

        val bundle1 = Bundle()
        bundle1.putString("userId",uId)
        bundle1.putString("coachId",availableCats.categoryId)
        // The same event name is sent to Firebase with userId and coachId, but without the
        // environment field.
        pFirebaseAnalytics.a("view_pro_series_for_coach", bundle1)

        proRecyclerView.layoutManager=
            LinearLayoutManager(proRecyclerView.context)

        proRecyclerView.adapter=proAdapter

        tagRecylerView.layoutManager=   LinearLayoutManager(
            tagRecylerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        tagRecylerView.adapter=tagAdapter
        // The same type check as above also decides whether the tag row is shown and which
        // background color the title gets.
        if (availableCats.type.equals("ListItem4") ){
            tagRecylerView.visibility=View.VISIBLE
            tvProQuestion.setBackgroundColor(activity?.resources?.getColor(R.color.basic_color)!!)
        }
        else{
            tvProQuestion.setBackgroundColor(activity?.resources?.getColor(R.color.basic_bowling_color)!!)
        }

        backbtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The isInitialized check lets the back button work even if no player was ever
                // assigned. Navigation then pops this fragment off the back stack.
                if (this@ProFragment::simpleExoPlayer.isInitialized) getPlayer(this@ProFragment).M()
                NavigationHelper.findNavController(view).popBackStack()
            }

        })

        framelayoutThumbnail.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    val props = JSONObject().apply {
                        put("userId", uId)
                        put("coachId", availableCats.categoryId)
                        put("environment", "prod")
                    }

                    analyticsLogger?.takeIf { !it.l() }?.p("user_view_LFTP_video", props, false)
                } catch (e: JSONException) {
                    throw RuntimeException("Could not encode user_view_LFTP_video in JSON")
                }



               
                getAnalytics(this@ProFragment).a("user_view_LFTP_video", Bundle().apply {
                    putString("userId", uId)
                    putString("coachId", availableCats.categoryId)
                })

                framelayoutThumbnail.visibility = View.GONE
                // videolist is set only in onLearnItemClick, so a tap before any group is chosen
                // throws on the !!.
                val item = videolist!!.get(currentIndex)
                initPlayer(this@ProFragment,item.url,"")
                // The only place shown that makes the thumbnail visible also resets currentIndex
                // to 0, so selecting row 0 matches the video just started.
                proAdapter.setSelectedIndex(0)
            }

        })


        // Observers are tied to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed even though the fragment and view model remain.
        pVM.categoryData.observe(viewLifecycleOwner, ProCategoryObserver(this))
        pVM.bowlingData.observe(viewLifecycleOwner, ProBowlingObserver(this))
        pVM.isLoading.observe(viewLifecycleOwner, ProLoadingObserver(this))


        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        simpleExoPlayer.M()
        analyticsLogger?.e()
        compositeDisposable.clear()
        super.onDestroy()

    }

    /**
     * M() is called on the same player in onDestroyView, onDestroy and onDetach, so each
     * of those steps must be able to run more than once.
     */
    override fun onStop() {
        compositeDisposable.clear()
        // This b(false) pairs with the b(true) in onStart.
        simpleExoPlayer.b(false)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The thumbnail is hidden only after a video was started by a thumbnail tap or
        // onVideoClick. With the thumbnail still showing, b(true) is not called.
        if (framelayoutThumbnail.visibility == View.GONE) simpleExoPlayer.b(true)
    }

    override fun onDestroyView() {
        simpleExoPlayer.M()
        analyticsLogger?.e()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        simpleExoPlayer.M()
        super.onDetach()
    }

    override fun onVideoClick(index: Int, item: VideosItem) {
        // The 400 ms delay runs on a Handler tied to the current looper. If the view is destroyed
        // before the delay ends, the runnable does nothing.
        Handler().postDelayed(Runnable {
            if (view == null) return@Runnable
            proAdapter.setSelectedIndex(index)
            val i=index
            framelayoutThumbnail.visibility= View.GONE
            currentIndex = i
            tvProQuestion.text= item.title
            // getPlayer reads the field when called, so M() reaches the old player before
            // initPlayer replaces it, and the b(true) after it reaches the new one.
            getPlayer(this@ProFragment).M()
            initPlayer(this@ProFragment,item.url,"")
            getPlayer(this@ProFragment).b(true)

            try {
                val props = JSONObject().apply {
                    put("userId", uId)
                    put("coachId", availableCats.categoryId)
                    put("environment", "prod")
                }

                analyticsLogger?.takeIf { !it.l() }?.p("user_view_LFTP_video", props, false)
            } catch (e: JSONException) {
                throw RuntimeException("Could not encode user_view_LFTP_video in JSON")
            }



            getAnalytics(this@ProFragment).a("user_view_LFTP_video", Bundle().apply {
                putString("userId", uId)
                putString("coachId", availableCats.categoryId)
            })

        },400L)




    }


    fun setFullscreenOrientation(enabled: Boolean) {
        // true requests landscape and false requests portrait. When the fragment has no activity
        // the safe call makes this do nothing.
        activity?.requestedOrientation =
            if (!enabled) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }



    override fun onLearnItemClick(item: LearnTheBasicsItem, position: Int) {
        Handler().postDelayed(Runnable {
            if (view == null) return@Runnable
            // Index -1 clears the list selection, since the thumbnail, not a playing video, is
            // shown for the new group.
            proAdapter.setSelectedIndex(-1)

            getPlayer(this@ProFragment).M()
            framelayoutThumbnail.visibility= View.VISIBLE
            videolist=item.data
            currentIndex = 0
            // item.data must be non-null and non-empty, because data[0] is read below. For a group
            // of 5 videos, lastIndex becomes 4.
            lastIndex = item.data!!.size-1
            tvProQuestion.text = item.data[0].title
            // The first video's title and thumbnail preview the group. Tapping the thumbnail later
            // starts that same video, because currentIndex is 0.
            NavigationHelper.loadImage(imthumbnail, item.data[0].thumbnail, NavigationHelper.createPlaceholder(imthumbnail.context))
            tagAdapter.updateSelectedIndex(position)
            proAdapter.updateVideos(item.data)
        },400L)

    }
}
