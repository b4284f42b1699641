/*
 * Requests the sub-options of the category chosen on the previous screen and turns a tap on one
 * into analytics events and navigation to the create screen. I0 reads stored user values and the
 * time and categoryId arguments, and picks the title and listType for two known ids. It then calls
 * TrainingApi with a filter that depends on the id, passing the call a TpSubCategoryCallback that
 * holds this fragment. A tap highlights the row, then after 400 ms, unless a newer tap cancels it,
 * logs and navigates.
 */
package ai.supersub.training.app.ui.fragments.recomender

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.ui.adapters.NavigationHelper
import app.timeoptions.adapters.CategoryAdapter
import ai.supersub.training.app.data.models.Categories
import app.ui.listeners2.CategoryPositionListener
import app.network.api.TrainingApi
import app.prefs.STMPreference
import app.tp.args.ActionTpSubCategoryFragmentToCreateTpFragment
import app.tp.args.TpSubCategoryCallback
import app.tp.args.TpSubCategoryFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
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

class TpSubCategoryFragment : m() , CategoryPositionListener{
    private var eventLogger: r_2? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var categoryId: String
    private lateinit var userId: String
    private lateinit var listType: String
    private lateinit var userLanguage: String
    private lateinit var time: String
    val subCategoryAdapter = CategoryAdapter(ArrayList(), this)
    private lateinit var backButton: ImageButton
    lateinit var statusBarAnimation: LottieAnimationView
    private lateinit var subCategoryRecyclerView: RecyclerView
    private lateinit var titleView: TextView
    private var navigationJob: Job? = null


    override fun r0(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_training_category, container, false)
        backButton = view.findViewById(R.id.backbutton)
        titleView = view.findViewById(R.id.frag_title)
        subCategoryRecyclerView = view.findViewById(R.id.recyclerViewTpSubCategory)
        statusBarAnimation = view.findViewById(R.id.statusbar_category)
        return view
    }

    override fun I0(view: View, savedInstanceState: Bundle?) {
        eventLogger = AnalyticsHelper.getMixpanelTracker(this.R0())
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.R0())

        // Both !! throw when STMPreference has no instance; the defaults are an empty user id and
        // the language en.
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        userLanguage = STMPreference.getInstance()?.getString("SelectedLanguage", "en")!!

        m_2?.let {
            val args = TpSubCategoryFragmentArgs.fromBundle(it)
            time = args.time
            categoryId = args.categoryId
        }
        // Title and listType are chosen only for these two ids; listType is passed to both
        // getCategories calls below.
        if (categoryId == "5f37636ba045e78a95d0b29f") {
            titleView.text = a0(R.string.which_batting_shot)
            listType= "ListItem5"
        } else if (categoryId == "5f37636ba045e78a95d0b2a0") {
            titleView.text = a0(R.string.which_dowling_shot)
            listType= "ListItem4"
        }

        // The API is built from the application context through q.d.b.a.a.X and cast; trainingApi
        // is null when that context chain yields null.
        val trainingApi = F()?.applicationContext?.let {
            q.d.b.a.a.X(
                it,
                TrainingApi::class.java
            ) as TrainingApi
        }

        // With no preference instance this yields Bearer null; with no stored token it yields
        // Bearer followed by a space only.
        val token = "Bearer ${STMPreference.getInstance()?.getString("userAuthToken", "")}"
        // strategy defaults to supersub when unset and is null when there is no preference
        // instance.
        val strategy = STMPreference.getInstance()?.getString("auth_strategy", "supersub")


        subCategoryRecyclerView.layoutManager = LinearLayoutManager(subCategoryRecyclerView.context)
        subCategoryRecyclerView.adapter = subCategoryAdapter
        backButton.setOnClickListener(
            SubCategoryBackClickListener(view)
        )
        statusBarAnimation.setVisibility(View.VISIBLE)
        // For this id the filter asks for type sectionHeader with this categoryId; any other id
        // asks for type subcategory with this id as parentId.
        if(categoryId=="5f37636ba045e78a95d0b29f"){
            val keyValuePairs = JSONObject()
            keyValuePairs.put("type", "sectionHeader")
            keyValuePairs.put("categoryId", categoryId)
            val requestBody = HashMap<String, JSONObject>()
            requestBody["filter"] = keyValuePairs
            // A new TpSubCategoryCallback holding this fragment is passed to k on the returned
            // call.
            trainingApi!!.getCategories(token, strategy,
                requestBody,
                userLanguage,
                listType
            ).k(TpSubCategoryCallback(this))

        } else{
            val keyValuePairs = JSONObject()
            keyValuePairs.put("type", "subcategory")
            keyValuePairs.put("parentId", categoryId)
            val requestBody = HashMap<String, JSONObject>()
            requestBody["filter"] = keyValuePairs
            trainingApi!!.getCategories(token, strategy,
                requestBody,
                userLanguage,
                listType
            ).k(TpSubCategoryCallback(this))
        }

    }

    override fun onCategoryPosition(category: Categories, position: Int) {
        // The highlight is immediate; a tap within 400 ms of the previous one cancels the earlier
        // job, so only the last tap logs and navigates.
        subCategoryAdapter.selectedPosition = position
        subCategoryAdapter.notifyDataSetChanged()
        navigationJob?.cancel()
        navigationJob = GlobalScope.launch(Dispatchers.Main) {
            // short delay before logging and navigating
            delay(400)
            try {
                val props = JSONObject()
                props.put("userId", userId)
                props.put("subcategoryId", category._id)
                props.put("environment", "prod")
                eventLogger?.takeIf { it.l().not() }
                    ?.p("tap_option_subcategory_question", props, false)
            } catch (e: JSONException) {
                // The unchecked exception leaves the coroutine, so the Firebase event and
                // navigation are skipped.
                throw RuntimeException("Could not encode tap_option_subcategory_question in JSON")
            }
            val firebaseParams = Bundle().apply {
                putString("userId", userId)
                putString("subcategoryId",category._id)
            }
            firebaseAnalytics.logEvent("tap_option_subcategory_question", firebaseParams)

            // The tapped item's _id goes first and the parent categoryId second, with mode create;
            // TpCategoryFragment's direct path passes one id in both places.
            val action = ActionTpSubCategoryFragmentToCreateTpFragment(time, category._id, categoryId,"create")
            // The GlobalScope job is not cancelled with the fragment; navigation runs only when M
            // is non-null.
            this@TpSubCategoryFragment.M?.let { view ->
                NavigationHelper
                    .findNavController(view)
                    .navigate(action)
            }

        }
    }

    override fun s0() {
        // Unlike TpCategoryFragment, the superclass call runs before the tracker's e() here, and
        // t0 keeps the same order.
        super.s0()
        eventLogger?.e()
    }

    override fun t0() {
        super.t0()
        eventLogger?.e()
    }

}
