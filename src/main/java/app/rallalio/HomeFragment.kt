/*
 * Shows the home screen: streak and supercoin counters, a pager of active training programs, a
 * daily missions list and a coach banner, and routes taps on them to other screens. onCreateView
 * binds the views. onViewCreated then reads the user's token, id and language from STMPreference
 * and builds the analytics and network clients. onStart runs after both, reloads the counters,
 * resets the pager and requests the home data, passing a HomeCallback that holds this fragment. As
 * ActiveProgramListener and DailyMissionListener, it receives program and mission taps in
 * onProgramClick and onMissionClick. Many of those branches report an analytics event before
 * navigating.
 */
package app.rallalio

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.home.ActiveTrainingProgramsItem
import ai.supersub.training.app.data.models.home.DailyMissionsItem
import ai.supersub.training.app.ui.activity.customworkout.CustomWorkoutActivity
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity
import ai.supersub.training.app.ui.activity.landingpage.MainActivity
import ai.supersub.training.app.ui.activity.navigationscreens.InviteFriendsActivity
import ai.supersub.training.app.ui.activity.recommender.RecomenderActivity
import ai.supersub.training.app.ui.activity.recommender.RecomenderExecution
import ai.supersub.training.app.ui.activity.trackprogress.TrackYourProgressActivity
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.network.api.ViewModelFactory
import app.network.api.TrainingApi
import app.prefs.STMPreference
import app.ui.adapters.ActiveProgramsPagerAdapter
import d.a.a.a.f.home.HomeAdapter
import app.ui.listeners2.ActiveProgramListener
import app.ui.listeners2.DailyMissionListener
import app.rallalio.DialogDismissListener
import ai.supersub.training.app.utils.InviteClickListener
import q.n.a.f.r_2

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment(), ActiveProgramListener, DailyMissionListener {
    lateinit var tvStreaks: TextView
    lateinit var tvSupercoins: TextView
    lateinit var llContainer: NestedScrollView
    lateinit var tabIndicator: TabLayout
    lateinit var screenPager: ViewPager
    /**
     * Replaced with a new, empty adapter on every onStart, before the home request is sent.
     */
    var pagerAdapter: ActiveProgramsPagerAdapter? = null
    lateinit var imBanner: ImageView
    lateinit var imCoachBanner: ImageView
    lateinit var rvDaily: RecyclerView
    /**
     * Set in onViewCreated as "Bearer " followed by the stored auth token.
     */
    lateinit var headerToken: String
    lateinit var authStrategy: String
    lateinit var userlang: String
    lateinit var userId: String
    /**
     * Nullable because it is read through a safe call on STMPreference.instance; onMissionClick
     * unwraps it with !!, so a null here throws when the steps mission is tapped.
     */
    var stepsPopupShown: Boolean? = false
    /**
     * currentStreak and superCoins are read by HomeClickListener for its events; onStart reloads
     * both from preferences each time.
     */
    var currentStreak: Int = 0
    var superCoins: Int = 0
    /**
     * Null until onViewCreated; every use in these files goes through a null check or a safe call.
     */
    var analyticsTracker: r_2? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var progressBar: LottieAnimationView
    lateinit var homeService: TrainingApi
    /**
     * Created with the fragment rather than with its view, starting empty and taking this fragment
     * as listener; onViewCreated attaches it to rvDaily each time a view is made.
     */
    val dailyAdapter = HomeAdapter(arrayListOf(), this)

    override fun onStart() {
        super.onStart()
        // Puts the screen into its loading state before the home request below is sent.
        progressBar.visibility = View.VISIBLE
        llContainer.visibility = View.GONE

        // The !! fails only when STMPreference.instance is null; a missing key falls back to 0.
        currentStreak = STMPreference.instance?.getInt("currentstreak", 0)!!
        superCoins = STMPreference.instance?.getInt("user_supercoins", 0)!!

        // Both counters are shown as plain numbers, e.g. a stored streak of 12 displays as "12".
        tvStreaks.text = "$currentStreak"
        tvSupercoins.text = superCoins.toString()

        // A fresh adapter on each start, so tabIndicator is linked again to follow it.
        pagerAdapter = ActiveProgramsPagerAdapter(requireContext(), arrayListOf(), this)
        screenPager.adapter = pagerAdapter
        tabIndicator.setupWithViewPager(screenPager)

        // Reads headerToken, authStrategy, userId and userlang, which onViewCreated must already
        // have set; an unset lateinit property throws here.
        homeService.getHome(headerToken, authStrategy, userId, userlang).k(HomeCallback(this))

        // The kinds 0 and 1 are the two values HomeClickListener branches on.
        tvStreaks.setOnClickListener(HomeClickListener(0, this))
        tvSupercoins.setOnClickListener(HomeClickListener(1, this))
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.layout_home, container, false)

        tvStreaks = root.findViewById(R.id.textViewStreaks)
        tvSupercoins = root.findViewById(R.id.textViewSuperCoins)
        llContainer = root.findViewById(R.id.homecontainer)
        val activeProgramsCard: CardView = root.findViewById(R.id.cardviewActiveTP)
        tabIndicator = root.findViewById(R.id.into_tab_layout)
        screenPager = root.findViewById(R.id.viewpager)
        imBanner = root.findViewById(R.id.imageViewBanner)
        imCoachBanner = root.findViewById(R.id.imageViewCoachBanner)
        rvDaily = root.findViewById(R.id.recyclerViewDaily)
        // All lateinit views are assigned here, so onViewCreated and onStart can use them.
        progressBar = root.findViewById(R.id.homeprogress)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker = AnalyticsHelper.getMixpanelTracker(requireContext())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The !! throws if the fragment has no activity at this point; the client is built from
        // the application context.
        homeService = activity?.applicationContext?.let {
            ViewModelFactory.getClient(it).create(TrainingApi::class.java)
        }!!
        headerToken = "Bearer " + STMPreference.instance?.getString("userAuthToken", "")
        // Falls back to "supersub" for the auth strategy and "en" for the language; each !! throws
        // only when STMPreference.instance is null.
        authStrategy = STMPreference.instance?.getString("auth_strategy", "supersub")!!
        userlang = STMPreference.instance?.getString("SelectedLanguage", "en")!!
        // the referral count is read here but not used
        STMPreference.instance?.getInt("userreferalsize", 0)!!
        userId = STMPreference.instance?.getString("userUid", "")!!
        // Unlike the reads above, this one has no !!, so stepsPopupShown becomes null when
        // STMPreference.instance is null.
        stepsPopupShown = STMPreference.instance?.getBoolean("steps_popup", false)

        rvDaily.layoutManager = LinearLayoutManager(rvDaily.context)
        rvDaily.adapter = dailyAdapter

        // After logging, this calls selectTab("coach") on the host; the cast throws if the host
        // activity is not a MainActivity.
        imCoachBanner.setOnClickListener {
            try {
                val mixpanelPayload = JSONObject().apply {
                    put("userId", userId)
                    put("environment", "prod")
                }
                analyticsTracker?.track("tap_ask_a_coach_banner", mixpanelPayload)
            } catch (e: JSONException) {
                throw java.lang.RuntimeException("Could not encode tap_ask_a_coach_banner in JSON")
            }

            val params = Bundle().apply {
                putString("userId", userId)
            }
            firebaseAnalytics.logEvent("tap_ask_a_coach_banner", params)

            (activity as MainActivity).selectTab("coach")
        }
    }

    override fun onPause() {
        // Calls flush on the tracker, if one was created, before the pause completes.
        if (analyticsTracker != null) {
            analyticsTracker!!.flush()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Branches on redirectTo. The track_you_progress, refer_a_friend and custom_workouts branches
     * set intent and fall through to the single startActivity at the end. The steps, tip, drill
     * and explore_drills branches, and any other value, return early.
     */
    override fun onMissionClick(list: DailyMissionsItem) {
        var intent: Intent
        when {
            list.redirectTo == "track_you_progress" -> {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("userId", userId)
                        put("environment", "prod")
                    }
                    analyticsTracker?.track("tap_track_your_progress", mixpanelPayload)
                } catch (e: JSONException) {
                    throw java.lang.RuntimeException("Could not encode tap_track_your_progress in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", userId)
                }
                firebaseAnalytics.logEvent("tap_track_your_progress", params)
                intent = Intent(activity, TrackYourProgressActivity::class.java)
            }
            list.redirectTo == "steps" -> {
                // After the popup has been shown, a tap goes straight to the host:
                // requestActivityPermission on API 29 (Q) and later, requestFitAccess below that.
                if (stepsPopupShown!!) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        (activity as MainActivity).requestActivityPermission()
                    } else {
                        (activity as MainActivity).requestFitAccess()
                    }
                } else {
                    // First time: a non-cancelable popup whose Allow button gets
                    // StepsPopupClickListener with this fragment and the dialog, and whose Deny
                    // button gets DialogDismissListener.
                    val mDialogView = LayoutInflater.from(activity).inflate(R.layout.steps_popup, null)
                    val dialogbuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                    dialogbuilder.setView(mDialogView)
                    dialogbuilder.setCancelable(false)
                    val alertdialog = dialogbuilder.show()
                    val allowButon = mDialogView.findViewById<TextView>(R.id.textViewAllow)
                    allowButon.setOnClickListener(StepsPopupClickListener(this, alertdialog))

                    val denyButton = mDialogView.findViewById<TextView>(R.id.textViewDeny)
                    denyButton.setOnClickListener(DialogDismissListener(alertdialog))
                }
                return
            }
            list.redirectTo == "tip_of_the_day" -> {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("userId", userId)
                        put("environment", "prod")
                    }
                    analyticsTracker?.track("tap_tip_of_the_day", mixpanelPayload)
                } catch (e: JSONException) {
                    throw java.lang.RuntimeException("Could not encode Delete Account in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", userId)
                }
                firebaseAnalytics.logEvent("tap_tip_of_the_day", params)
                // The mission's tip goes to TipBottomSheet as a parcelable under "param1"; the !!
                // throws if the fragment has no activity.
                val tipOfDay = list.tip
                val tipSheet = TipBottomSheet()
                tipSheet.arguments = Bundle().apply {
                    putParcelable("param1", tipOfDay)
                }
                tipSheet.show(activity?.supportFragmentManager!!, tipSheet.tag)
                return
            }
            list.redirectTo == "drill_of_the_day" -> {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("environment", "prod")
                        put("userId", userId)
                        put("drillId", list.drillId)
                    }
                    analyticsTracker?.track("tap_drill_of_the_day", mixpanelPayload)
                } catch (e: JSONException) {
                    throw java.lang.RuntimeException("Could not encode Tap Drill Of Day in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", userId)
                    putString("drillId", list.drillId)
                }
                firebaseAnalytics.logEvent("tap_drill_of_the_day", params)

                // Starts the drill screen here with drillId as an extra and returns, so the shared
                // startActivity below is not reached.
                intent = Intent(activity, StartDrillActivity::class.java)
                intent.putExtra("drillId", list.drillId)
                startActivity(intent)
                return
            }
            // This branch sends no analytics event before navigating.
            list.redirectTo == "refer_a_friend" -> {
                intent = Intent(activity, InviteFriendsActivity::class.java)
            }
            list.redirectTo == "explore_drills" -> {
                (activity as MainActivity).selectTab("drill")
                return
            }
            list.redirectTo == "custom_workouts" -> {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("environment", "prod")
                        put("userId", userId)
                    }
                    analyticsTracker?.track("tap_add_custom_workout_banner", mixpanelPayload)
                } catch (e: JSONException) {
                    throw java.lang.RuntimeException("Could not encode tap_add_custom_workout_banner in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", userId)
                }
                firebaseAnalytics.logEvent("tap_add_custom_workout_banner", params)

                intent = Intent(activity, CustomWorkoutActivity::class.java)
            } else -> {
                return
            }
        }
        startActivity(intent)
    }

    /**
     * An empty activeSuperworkoutId with enabled true logs tap_add_training_program and opens
     * RecomenderActivity. An empty id with enabled false shows an invite popup and returns. A
     * non-empty id logs tap_active_training_program and opens RecomenderExecution with that id.
     */
    override fun onProgramClick(atp: ActiveTrainingProgramsItem) {
        var intent: Intent
        if (atp.activeSuperworkoutId.isEmpty() == true) {
            // enabled is nullable, and !! throws when it is null.
            if (atp.enabled!!) {
                try {
                    val mixpanelPayload = JSONObject().apply {
                        put("userId", userId)
                        put("environment", "prod")
                        put("trainingProgramId", atp.activeSuperworkoutId)
                    }
                    analyticsTracker?.track("tap_add_training_program", mixpanelPayload)
                } catch (e: JSONException) {
                    throw java.lang.RuntimeException("Could not encode Tap Drill Of Day in JSON")
                }

                val params = Bundle().apply {
                    putString("userId", userId)
                    putString("trainingProgramId", atp.activeSuperworkoutId)
                }
                firebaseAnalytics.logEvent("tap_add_training_program", params)

                intent = Intent(activity, RecomenderActivity::class.java)
            } else {
                val mDialogView = LayoutInflater.from(activity).inflate(R.layout.layout_invite_popup, null)
                val dialogbuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                dialogbuilder.setView(mDialogView)
                // This popup keeps the builder's default cancelable behaviour, unlike the steps
                // popup.
                val alertdialog = dialogbuilder.show()
                val inviteButon = mDialogView.findViewById<TextView>(R.id.textViewinvitefriends)
                inviteButon.setOnClickListener(InviteClickListener(activity, alertdialog))

                val denyButton = mDialogView.findViewById<TextView>(R.id.textViewCancel)
                denyButton.setOnClickListener(DialogDismissListener(alertdialog))
                return
            }

        } else {
            try {
                val mixpanelPayload = JSONObject().apply {
                    put("userId", userId)
                    put("environment", "prod")
                    put("trainingProgramId", atp.activeSuperworkoutId)
                }

                analyticsTracker?.track("tap_active_training_program", mixpanelPayload)
            } catch (e: JSONException) {
                throw java.lang.RuntimeException("Could not encode Tap Drill Of Day in JSON")
            }

            val params = Bundle().apply {
                putString("userId", userId)
                putString("trainingProgramId", atp.activeSuperworkoutId)
            }
            firebaseAnalytics.logEvent("tap_active_training_program", params)

            // The running program's id is passed to RecomenderExecution under "activeTrainingId".
            intent = Intent(activity, RecomenderExecution::class.java).putExtra("activeTrainingId", atp.activeSuperworkoutId)
        }
        startActivity(intent)
    }
}
