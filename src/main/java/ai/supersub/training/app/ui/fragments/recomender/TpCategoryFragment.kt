/*
 * Lists three localized option strings and turns a tap on one into two analytics events and a
 * navigation step. I0 reads the user id and the time argument, wires the back button and fills
 * categoryAdapter. The tap coroutine later reads userId and time, so I0 must have run first. One
 * fixed id opens the create screen directly, while any other id opens the sub-category fragment.
 */
package ai.supersub.training.app.ui.fragments.recomender

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.ui.adapters.NavigationHelper
import app.timeoptions.adapters.OptionStringAdapter
import app.ui.listeners2.NameSelectListener
import app.prefs.STMPreference
import app.tp.args.ActionTpCategoryFragmentToCreateTpFragment
import app.tp.args.TpCategoryFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

class TpCategoryFragment : m() , NameSelectListener {
    private var eventLogger: r_2? = null
    /**
     * Job of the latest tap's delayed log-and-navigate step, kept so a newer tap can cancel it.
     */
    private var pendingSelectionJob: Job? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var userId: String
    private lateinit var backButton: ImageButton
    private lateinit var time: String
    private lateinit var categoryRecyclerView: RecyclerView
    private val categoryAdapter = OptionStringAdapter(emptyList<String>().toMutableList(), this)

    override fun r0(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_tp_category, container, false)
        backButton = view.findViewById(R.id.backbutton)
        categoryRecyclerView = view.findViewById(R.id.recyclerViewTpCategory)
        return view
    }

    override fun I0(view: View, savedInstanceState: Bundle?) {
        eventLogger = AnalyticsHelper.getMixpanelTracker(this.R0())
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.R0())
        // The !! throws when STMPreference has no instance; a missing stored id gives an empty
        // string.
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        m_2?.let {
            val args = TpCategoryFragmentArgs.fromBundle(it)
            time = args.time
        }

        backButton.setOnClickListener(
            CategoryBackClickListener(view)
        )

        categoryRecyclerView.layoutManager =
            LinearLayoutManager(categoryRecyclerView.context)
        categoryRecyclerView.adapter = categoryAdapter
        // Fixed order, so rows 0, 1 and 2 are batting, bowling and fielding.
        val list = mutableListOf<String>()
        list.add(a0(R.string.batting))
        list.add(a0(R.string.bowling))
        list.add(a0(R.string.fielding))

        // Refills the adapter's own list in place and redraws all rows, since the adapter was
        // created with an empty list.
        categoryAdapter.options.clear()
        categoryAdapter.options.addAll(list)
        categoryAdapter.notifyDataSetChanged()

    }

    override fun onNameSelected(track: String, position: Int) {
        categoryAdapter.selectedPosition = position
        categoryAdapter.notifyDataSetChanged()
        // Example: taps at 0 ms and 300 ms cancel the first job, so only the second logs and
        // navigates, near 700 ms.
        pendingSelectionJob?.cancel()
        // GlobalScope is not tied to the fragment, so the navigation below runs only when M is
        // non-null.
        pendingSelectionJob = GlobalScope.launch(Dispatchers.Main) {
            // short delay before logging and navigating
            delay(400)

            try {
                val props = JSONObject()
                props.put("userId", userId)
                props.put("categoryId", track)
                props.put("environment", "prod")
                // Sent only when l() returns false; a null eventLogger sends nothing.
                eventLogger?.takeIf { it.l().not() }
                    ?.p("tap_option_category_question", props, false)
            } catch (e: JSONException) {
                // The unchecked exception leaves the coroutine, so the Firebase event and
                // navigation are skipped.
                throw RuntimeException("Could not encode tap_option_category_question in JSON")
            }
            val firebaseParams = Bundle().apply {
                putString("userId", userId)
                putString("categoryId", track)
            }
            firebaseAnalytics.logEvent("tap_option_category_question", firebaseParams)

            // Only this id skips the sub-category step, passing track as both ids with mode
            // create.
            if (track == "5f37636ba045e78a95d0b2a1") {
                val action = ActionTpCategoryFragmentToCreateTpFragment(
                    time, track, track, "create"
                )
                this@TpCategoryFragment.M?.let { view ->
                    NavigationHelper.findNavController(
                        view
                    ).navigate(action)
                }
            } else {
                // The map always holds both keys, so both checks pass and the bundle carries time
                // and categoryId.
                val args = HashMap<String, String>()
                args["time"] = time
                args["categoryId"] = track

                this@TpCategoryFragment.M?.let { view ->
                    val controller = NavigationHelper.findNavController(view)
                    val bundle = Bundle()
                    if (args.containsKey("time")) {
                        bundle.putString("time", args["time"])
                    }
                    if (args.containsKey("categoryId")) {
                        bundle.putString("categoryId", args["categoryId"])
                    }
                    controller.navigate(
                        R.id.action_tpCategoryFragment_to_tpSubCategoryFragment,
                        bundle
                    )
                }
            }
        }
    }

    override fun s0() {
        // The tracker's e() runs before the superclass call, here and in t0.
        eventLogger?.e()
        super.s0()
    }

    override fun t0() {
        eventLogger?.e()
        super.t0()
    }
}
