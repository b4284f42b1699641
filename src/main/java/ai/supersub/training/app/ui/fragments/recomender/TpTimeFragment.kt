/*
 * r0 inflates the layout and binds three views. I0 needs those views: it sets up the trackers and
 * user id, the close button and the list, then requests the durations with the stored token and
 * strategy and fills minutesAdapter from the reply. A tap reaches onNameSelected, which highlights
 * the row at once. After 400 ms it logs the choice to both trackers and navigates with the chosen
 * name under "time". pendingSelectionJob is shared across taps, so only the last tap within that
 * wait goes through.
 */
package ai.supersub.training.app.ui.fragments.recomender

import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.trainingprogram.GetRecomenderDurationResponse
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.ui.adapters.NavigationHelper
import app.timeoptions.adapters.MinutesAdapter
import app.ui.listeners2.NameSelectListener
import app.network.api.TrainingApi
import app.prefs.STMPreference
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import p.m.d.m
import q.n.a.f.r_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * First question of the training program recommender: how many minutes a day. The durations the
 * server offers (in seconds) are listed as minutes; a tap logs the choice and moves on to the
 * category question with the minutes as its "time" argument.
 */
class TpTimeFragment : m(), NameSelectListener {
    /**
     * Null until I0 runs. Every use goes through ?., so a null tracker skips its events.
     */
    private var eventLogger: r_2? = null
    /**
     * Holds the one waiting selection. Each tap cancels the previous job before starting its own.
     */
    private var pendingSelectionJob: Job? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var userId: String
    private lateinit var closeButton: ImageButton
    private lateinit var statusBarAnimation: LottieAnimationView
    private lateinit var timeRecyclerView: RecyclerView
    /**
     * Starts empty; the durations arrive only from the server response.
     */
    private val minutesAdapter = MinutesAdapter(mutableListOf<Int>(), this)

    override fun r0(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_tp_time, container, false)
        closeButton = view.findViewById(R.id.closebutton)
        timeRecyclerView = view.findViewById(R.id.recyclerViewTpTime)
        statusBarAnimation = view.findViewById(R.id.statusbar_time)
        return view
    }

    override fun I0(view: View, savedInstanceState: Bundle?) {
        eventLogger = AnalyticsHelper.getMixpanelTracker(this.R0())
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.R0())
        userId = STMPreference.getInstance()?.getString("userUid", "")!!

        // The first question has nothing behind it in the graph, so closing leaves the recommender.
        closeButton.setOnClickListener { F()?.finish() }

        timeRecyclerView.layoutManager = LinearLayoutManager(timeRecyclerView.context)
        timeRecyclerView.adapter = minutesAdapter

        // trainingApi is null when F() or its application context is null, and the !! below then
        // throws before any request is made.
        val trainingApi = F()?.applicationContext?.let {
            q.d.b.a.a.X(it, TrainingApi::class.java) as TrainingApi
        }
        // A missing token gives "Bearer " with nothing after it. A missing strategy falls back to
        // "supersub".
        val token = "Bearer ${STMPreference.getInstance()?.getString("userAuthToken", "")}"
        val strategy = STMPreference.getInstance()?.getString("auth_strategy", "supersub")

        statusBarAnimation.visibility = View.VISIBLE
        trainingApi!!.getRecommendedDurations(token, strategy)
            .enqueue(object : Callback<GetRecomenderDurationResponse> {
                override fun onResponse(
                    call: Call<GetRecomenderDurationResponse>,
                    response: Response<GetRecomenderDurationResponse>
                ) {
                    statusBarAnimation.visibility = View.GONE
                    // The animation is hidden first, so a null body (as with an error status)
                    // still leaves the list empty without it. A body replaces the whole list.
                    val durations = response.body()?.durationAvailable ?: return
                    minutesAdapter.minutesList.clear()
                    minutesAdapter.minutesList.addAll(durations)
                    minutesAdapter.notifyDataSetChanged()
                }

                // Failure only hides the animation. There is no retry, and the list stays empty.
                override fun onFailure(call: Call<GetRecomenderDurationResponse>, t: Throwable) {
                    statusBarAnimation.visibility = View.GONE
                }
            })
    }

    override fun onNameSelected(name: String, i: Int) {
        // The row is highlighted first, so it shows as chosen during the wait.
        minutesAdapter.selectedPosition = i
        minutesAdapter.notifyDataSetChanged()
        pendingSelectionJob?.cancel()
        // Launched in GlobalScope on the main dispatcher, the job is not tied to the fragment's
        // lifecycle. The null check on M below is the only guard before navigating.
        pendingSelectionJob = GlobalScope.launch(Dispatchers.Main) {
            // short delay before logging and navigating, as on the other questions
            delay(400)
            try {
                val props = JSONObject()
                props.put("userId", userId)
                props.put("duration", name)
                props.put("environment", "prod")
                // The event is sent only when the tracker exists and its l() returns false.
                eventLogger?.takeIf { it.l().not() }
                    ?.p("tap_option_time_question", props, false)
            } catch (e: JSONException) {
                // A JSON error is rethrown unchecked, so that tap's Firebase event and navigation
                // are skipped.
                throw RuntimeException("Could not encode tap_option_time_question in JSON")
            }
            val firebaseParams = Bundle().apply {
                putString("userId", userId)
                putString("duration", name)
            }
            firebaseAnalytics.logEvent("tap_option_time_question", firebaseParams)

            this@TpTimeFragment.M?.let { view ->
                val bundle = Bundle()
                // The selected name is passed unchanged as the "time" string.
                bundle.putString("time", name)
                NavigationHelper.findNavController(view)
                    .navigate(R.id.action_tpTimeFragment_to_tpCategoryFragment, bundle)
            }
        }
    }

    override fun s0() {
        eventLogger?.e()
        super.s0()
    }

    override fun t0() {
        eventLogger?.e()
        super.t0()
    }
}
