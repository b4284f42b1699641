package ai.supersub.training.app.ui.fragments.feedworkout

import ai.supersub.training.app.R
import app.ui.adapters.FeedDrillListAdapter
import ai.supersub.training.app.adapters.spinner.CategorySpinnerAdapter
import ai.supersub.training.app.data.models.Categories
import ai.supersub.training.app.data.models.CustomDifficultyList
import ai.supersub.training.app.data.models.CustomExerciseList
import ai.supersub.training.app.data.models.DrillList
import app.ui.listeners2.DrillClickListener
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity
import app.rallalio.DialogDismissListener
import ai.supersub.training.app.utils.InviteClickListener
import app.prefs.STMPreference
import app.viewmodels.VideoViewModel

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import app.feed.nav.FeedExerciseFragmentArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

import java.util.Locale

class FeedExerciseFragment : Fragment(), DrillClickListener {

    private lateinit var videoList: RecyclerView
    private lateinit var backButton: AppCompatImageButton
    private lateinit var spCategory: Spinner
    private lateinit var spLayout: LinearLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var status: LottieAnimationView
    private lateinit var videoViewModel: VideoViewModel
    /**
     * The adapter belongs to the fragment, not the view, so it stays the same instance across view
     * recreation and keeps its items.
     */
    private val videoAdapter = FeedDrillListAdapter(ArrayList(), this)
    private var selectedCategory: Categories? = null
    private val disposables = CompositeDisposable()

    private var userReferralSize: Int = 0

    /**
     * onPause, onStop and onDestroy all clear the disposables, so subscriptions end at the first
     * pause.
     */
    override fun onStop() {
        super.onStop()
        // Clear all disposables
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Clear all disposables
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize ViewModel
        videoViewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)

        // Retrieve the category passed in the arguments
        arguments?.let {
            selectedCategory = FeedExerciseFragmentArgs.fromBundle(it).category
            FeedExerciseFragmentArgs.fromBundle(it).title
        }

        // Set the fetched category name as the title
        val title = requireView().findViewById<TextView>(R.id.frag_title)
        // A missing category leaves the title empty rather than failing.
        title.text = selectedCategory?.name?.capitalize(Locale.getDefault())

        // Read the user's referral count from STMPreference
        userReferralSize = STMPreference.getInstance()?.getInt("userreferalsize", 0)!! // Use the default value in case the key is not found

        // Fetch exercises based on the selected category
        val filterMap = hashMapOf(
            "filter" to JSONObject().apply {
                // When the category or its id is null, JSONObject.put removes the key, so the
                // filter is sent without a subcategoryId.
                put("subcategoryId", selectedCategory?._id)
            }
        )
        videoViewModel.fetchExercises(filterMap)


        // Handle swipe-to-refresh
        swipeRefresh.setOnRefreshListener {
            // Show loading animation
            status.visibility = View.VISIBLE
            // Fetch the exercises again
            videoViewModel.fetchExercises(filterMap)
        }

        // Handle back button click
        backButton.setOnClickListener(BackClickListener(view))

        // Initialize RecyclerView
        videoList.layoutManager = LinearLayoutManager(activity)
        videoList.adapter = videoAdapter

        // Handle category spinner selection
        spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val selectedItem = parent.adapter.getItem(position) as CustomDifficultyList
                // Scroll to the section in the RecyclerView
                val layoutManager = videoList.layoutManager as LinearLayoutManager
                // The duration field carries the running row offset set in loadVideos, not a
                // time, so it is used directly as a scroll position.
                layoutManager.scrollToPositionWithOffset(selectedItem.duration, 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Observe videos using the ViewModel's LiveData
        loadVideos()
    }

    private fun loadVideos() {
        videoViewModel.exerciseResponse.observe(viewLifecycleOwner, Observer { response ->
            swipeRefresh.visibility = View.VISIBLE
            spLayout.visibility = View.VISIBLE
            // Stops the pull-to-refresh spinner once new data arrives.
            swipeRefresh.isRefreshing = false


            val customDrillViews = ArrayList<CustomDifficultyList>()
            val drillViews = ArrayList<CustomExerciseList>()
            // Running count of rows (headers and drills) before each section. Sections of 3 and 2
            // drills give spinner offsets 0 and 4.
            var currentIndex = 0 // Initialize the current index

            // Each section's header row reuses drills[0], so a section with no drills is skipped.
            for (expandable in response.exercises!!) {
                if (expandable.drills.isNullOrEmpty()) continue
                customDrillViews.add(
                    CustomDifficultyList(
                        expandable.sectionHeader, currentIndex
                    )
                )
                // Each section adds one type-0 header row carrying the first drill, then one
                // type-1 row per drill. Three drills produce four rows.
                drillViews.add(
                    CustomExerciseList(
                        expandable.sectionHeader, false, expandable.drills!!
                            .get(
                                0
                            ), 0
                    )
                )
                // Advance the index by the header row plus the drills in this section
                currentIndex += expandable.drills!!.size + 1
                for (drills in expandable.drills!!) {
                    drillViews.add(CustomExerciseList(expandable.sectionHeader, false, drills, 1))
                }
            }

            // Debug logging
            Log.d("Listcustom", drillViews.toString())

            // The list is rebuilt from scratch on every emission, so the adapter receives the full
            // set each time.
            videoAdapter.items = drillViews
            videoAdapter.notifyDataSetChanged()

            // The spinner adapter is recreated with each emission so its entries match the
            // sections just shown.
            val categoryAdapter = CategorySpinnerAdapter(requireContext(), customDrillViews)
            spCategory.adapter = categoryAdapter
        })

        // Handle loading state
        videoViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            status.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Content is hidden only while loading; the exercises observer makes it visible again
            // once data arrives.
            if (isLoading) {
                spLayout.visibility = View.GONE
                swipeRefresh.visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear all disposables
        disposables.clear()
    }

    // Handle drill click with navigation to StartDrillActivity or show invite popup
    override fun onDrillClick(view: View, expandedType: DrillList) {
        // Drills above difficulty 7 are gated for users with fewer than 3 referrals; those users
        // get the invite popup instead of the drill. A null difficulty counts as 0 here.
        if ((expandedType.difficulty ?: 0) > 7 && userReferralSize < 3) {
            val context = activity
            val context2 = requireContext()
            val inflater = LayoutInflater.from(context)

            // Inflate the layout for the popup
            val popupView =
                inflater.inflate(R.layout.layout_invite_popup, null)

            // Create a new AlertDialog builder and set the custom view
            val builder = AlertDialog.Builder(context2)
            builder.setView(popupView)

            // Create and show the AlertDialog
            val alertDialog = builder.show()

            // Get references to the TextViews from the popupView
            val inviteFriends = popupView.findViewById<TextView>(R.id.textViewinvitefriends)
            val cancel = popupView.findViewById<TextView>(R.id.textViewCancel)

            // Set click listeners for the TextViews
            inviteFriends.setOnClickListener(InviteClickListener(context, alertDialog))

            cancel.setOnClickListener(DialogDismissListener(alertDialog))
        } else {
            val intent = Intent(activity, StartDrillActivity::class.java)
            // StartDrillActivity receives the drill through the "drillId" extra.
            intent.putExtra("drillId", expandedType._id)
            startActivity(intent)
        }
    }

    // Initialize UI components
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_feedexercise, container, false)

        val container = view.findViewById<ConstraintLayout>(R.id.container)
        // The views are bound here, before onViewCreated runs, because onViewCreated uses these
        // lateinit fields.
        videoList = view.findViewById(R.id.videoList)
        backButton = view.findViewById(R.id.backbutton)
        spCategory = view.findViewById(R.id.spinner)
        spLayout = view.findViewById(R.id.llspinner)
        swipeRefresh = view.findViewById(R.id.swiperefresh)
        status = view.findViewById(R.id.status)

        // The list size is treated as fixed when items change, so RecyclerView does not re-measure
        // itself on updates.
        videoList.setHasFixedSize(true)

        return view
    }

    // Navigates up when the back button is clicked
    class BackClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The view passed to the constructor is used to find the NavController, not the
            // clicked view.
            Navigation.findNavController(view).navigateUp() // Navigate back
        }
    }
}
