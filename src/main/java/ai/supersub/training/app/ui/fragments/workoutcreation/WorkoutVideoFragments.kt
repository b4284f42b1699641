/*
 * Shows the drills of one workout category as a sectioned, scrollable list and lets the user pick
 * drills for a schedule. onCreateView binds the views, and onViewCreated reads the navigation
 * arguments, builds the category filter and asks VideoViewModel to fetch exercises. The observers
 * in observeViewModel turn each response into header and drill rows and into spinner entries that
 * jump to each section. They also mark drills already stored as selected. Taps arrive through
 * onExerciseSelected, which either shows an invite dialog or adds the drill to the view model or
 * removes it, then updates the button count.
 */
package ai.supersub.training.app.ui.fragments.workoutcreation

import io.reactivex.disposables.CompositeDisposable
import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.Categories
import ai.supersub.training.app.data.models.CustomDifficultyList
import ai.supersub.training.app.data.models.CustomExerciseList
import ai.supersub.training.app.data.models.DrillList
import app.data.dao.VideoIdListItem
import app.navargs.scheduleVideo.ScheduleVideoFragmentsToWorkoutSubCategoryArgs
import app.navargs.scheduleVideo.WorkoutVideoFragmentsArgs
import app.ui.adapters.DrillListAdapter
import ai.supersub.training.app.adapters.spinner.CategorySpinnerAdapter
import app.rallalio.DialogDismissListener
import ai.supersub.training.app.utils.InviteClickListener
import app.ui.listeners2.CustomExerciseListener
import app.prefs.STMPreference
import app.viewmodels.VideoViewModel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.lottie.LottieAnimationView

import org.json.JSONObject


import java.util.HashMap
import java.util.Locale

class WorkoutVideoFragments : Fragment(), CustomExerciseListener {
    lateinit var videoList: RecyclerView
    lateinit var backButton: AppCompatImageButton
    lateinit var spCategory: Spinner
    lateinit var spLayout: LinearLayout
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var status: LottieAnimationView
    lateinit var videoViewModel: VideoViewModel
    /**
     * Comes from the navigation arguments; its children count decides both the fetch filter key
     * and where the back button leads.
     */
    private var category: Categories? = null
    /**
     * Filled from the argument named title and passed back unchanged when returning to the
     * subcategory screen.
     */
    private var sourceId: String? = null
    lateinit var selectedVideosIds: List<VideoIdListItem>
    /**
     * Read once per view from STMPreference; onExerciseSelected compares it against 3 to unlock
     * high-difficulty drills.
     */
    var userReferralSize: Int = 0

    /**
     * Created with the fragment rather than the view, so its items list outlives view recreation;
     * each exercise response clears and refills it.
     */
    private val videoAdapter = DrillListAdapter(ArrayList(), this)
    /**
     * Holds only drills picked in this fragment through onExerciseSelected, not the ones preloaded
     * from the view model, so the button count starts at zero.
     */
    private var selectedDrills: MutableList<DrillList> = mutableListOf()
    /**
     * The disposables' clear() is called on pause, stop and destroy, so it can run several times per
     * lifecycle.
     */
    private val disposables = CompositeDisposable()
    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Fails when the fragment has no activity
        activity?.getSharedPreferences("selected_videos", Context.MODE_PRIVATE)!!
        val stmPreference = STMPreference.instance
        // Throws if STMPreference.instance is null; a missing key yields 0, which keeps drills
        // above difficulty 7 locked.
        userReferralSize = stmPreference?.getInt("userreferalsize", 0)!!

        videoViewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)

        // Must emit before the first exercise response arrives, because the exercise observer
        // reads selectedVideosIds and the lateinit field would otherwise be unset.
        videoViewModel.selectedVideos.observe(viewLifecycleOwner, Observer { videos ->
            selectedVideosIds = videos
        })

        arguments?.let {
            category = WorkoutVideoFragmentsArgs.fromBundle(it).category

            sourceId = WorkoutVideoFragmentsArgs.fromBundle(it).title

        }

        view.findViewById<TextView>(R.id.frag_title).text =
            category?.name?.capitalize(Locale.getDefault())

        val params = JSONObject()

        val filter = HashMap<String, JSONObject>()
        // A category with children == 0 filters by "categoryId"; any other count, or a null
        // category whose children is null, uses "subcategoryId". For example, children = 2 gives
        // {"filter": {"subcategoryId": id}}.
        val key = if (category?.children == 0) {
            "categoryId"
        } else {
            "subcategoryId"

        }
        params.put(key, category?._id)
        filter["filter"] = params

        videoViewModel.fetchExercises(filter)
// A refresh fetches the exercises again; the existing observers receive the result.
swipeRefresh.setOnRefreshListener {
// Shows the loading animation right away, before isLoading reports, so the user sees feedback as
// soon as they pull.
status.visibility=View.VISIBLE
    videoViewModel.fetchExercises(filter)

}
        val addMoreVideos = view.findViewById<Button>(R.id.addMoreVideos)

        // The listener keeps the fragment root so it can find the NavController regardless of
        // which view was clicked.
        addMoreVideos.setOnClickListener(ScheduleDetailsClickListener(view))
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A leaf category returns to category selection with an empty bundle. Otherwise
                // the user goes back to the subcategory screen in "edit" mode, which needs both
                // category and sourceId to be non-null or the !! throws.
                if (category?.children == 0) {
                    Navigation.findNavController(view)
                        .navigate(R.id.action_scheduleVideoFragments_to_sheduleCategorySelection,
                            Bundle())

                } else {
                    val workoutToCategory =
                        ScheduleVideoFragmentsToWorkoutSubCategoryArgs(category!!, "edit", sourceId!!, null)

                    Navigation.findNavController(view).navigate(workoutToCategory)

                }
            }


        })
        videoList.layoutManager = LinearLayoutManager(activity)
        videoList.adapter = videoAdapter
        spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View, position: Int, id: Long
            ) {
                val selectedCategory = parent.adapter.getItem(position) as CustomDifficultyList
                val layoutManager = videoList.layoutManager as LinearLayoutManager
                // The entry's duration is the adapter index of its section header, so this puts
                // that header at the top of the list.
                layoutManager.scrollToPositionWithOffset(selectedCategory.duration, 0)

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        observeViewModel()

    }

    private fun observeViewModel() {
        // This adds a new observer on each call, so it is called once per view.
        videoViewModel.exerciseResponse.observe(viewLifecycleOwner, Observer { exercisesResponse ->
            val exercises = exercisesResponse.exercises!!.filter { !it.drills.isNullOrEmpty() }


          // Spinner entries carry the running row count, used as the scroll position
          var position = 0
          // Each spinner entry's duration is the adapter index of its section header. The first
          // header sits at 0; a section with 3 drills adds 1 header row and 3 drill rows, so the
          // next header sits at 4. The running total counts each header row and its drill rows.
          val duration=  exercises.map {
                val difficultyItem = CustomDifficultyList(
                    title = it.sectionHeader, duration = position
                )
                // The !! holds because sections with null or empty drills were filtered out above;
                // the + 1 counts the header row.
                position += it.drills!!.size + 1
                difficultyItem
            }

            // Each section becomes one header row (xmlType 0) followed by one row per drill
            // (xmlType 1). The header row borrows the first drill, so sections without drills
            // were left out above.
            val exercisesData = exercises.flatMap { exercise ->
                listOf(
                    CustomExerciseList(
                        title = exercise.sectionHeader,
                        isSelect = false,
                        drills = exercise.drills!![0],
                        xmlType = 0
                    )
                ) + exercise.drills!!.map { drill ->
                    CustomExerciseList(
                        title = exercise.sectionHeader,
                        isSelect = false,
                        drills = drill,
                        xmlType = 1
                    )
                }
            }

            // Each stored video flips isSelect on every drill row with the same id. Rows start
            // false, so one match gives true, but an id listed twice flips it back to false.
            for (video in selectedVideosIds) {
                exercisesData.filter { item ->
                    item.xmlType == 1 && video.videoId == item.drills._id
                }.forEach { item ->
                    item.isSelect = !item.isSelect
                }
            }

            // The list and spinner reappear only here, after data is ready; the isLoading observer
            // hides them while loading and never shows them again.
            swipeRefresh.visibility=View.VISIBLE
            spLayout.visibility=View.VISIBLE
            swipeRefresh.isRefreshing=false

            // Replaces the whole list rather than merging, so earlier selection flags in the
            // adapter are rebuilt from selectedVideosIds each time.
            videoAdapter.items.clear()
            videoAdapter.items.addAll(exercisesData)
            videoAdapter.notifyDataSetChanged()
            // A new spinner adapter is built for every response, so its entries always match the
            // header positions just computed.
            spCategory.adapter = CategorySpinnerAdapter(this@WorkoutVideoFragments?.requireContext() ?: requireContext(),
                duration)

        })
        videoViewModel.isLoading.observe(viewLifecycleOwner, Observer {
           // On true it hides the list and spinner. On false it only hides the animation and
           // leaves showing the list to the exercise observer.
           status.visibility = if (it) View.VISIBLE else View.GONE
          if(it){
              spLayout.visibility=View.GONE
              swipeRefresh.visibility=View.GONE
          }
        })
    }

    override
    fun onDestroy() {
        super.onDestroy()

        // Runs after onStop has already cleared, so here it only covers anything added after stop.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_workout_video_fragments, container, false)
        val constraintLayout = rootView.findViewById<ConstraintLayout>(R.id.container)
        // These lateinit views must be bound here before onViewCreated touches backButton,
        // swipeRefresh, status or the list.
        videoList = rootView.findViewById(R.id.videoList)
        backButton = rootView.findViewById(R.id.backbutton)
        spCategory = rootView.findViewById(R.id.spinner)
        spLayout = rootView.findViewById(R.id.llspinner)
        swipeRefresh = rootView.findViewById(R.id.swiperefresh)
        status = rootView.findViewById(R.id.status)

        // Tells the RecyclerView that content changes do not resize the list itself, so it can
        // skip that layout work.
        videoList.setHasFixedSize(true)
        return rootView
    }


    /**
     * Called by DrillListAdapter, which received this fragment as its listener, and branches on
     * drill.isSelect as it stands when the call arrives.
     */
    override fun onExerciseSelected(drill: CustomExerciseList) {
        // Drills with difficulty above 7 stay locked until the user has at least 3 referrals; a
        // missing difficulty counts as 0, and is stored as "0".
        if ((drill.drills.difficulty ?: 0) > 7 && userReferralSize < 3) {
            // For locked drills it shows an invite popup with invite and cancel actions, and
            // records no selection.
            val activity = activity
            val mContext = requireContext()

            val inflater = LayoutInflater.from(activity)
            val customLayout = inflater.inflate(R.layout.layout_invite_popup, null)

            val dialogBuilder = AlertDialog.Builder(mContext)
            dialogBuilder.setView(customLayout)

            val alertDialog = dialogBuilder.show()

            val textViewInvite = customLayout.findViewById<TextView>(R.id.textViewinvitefriends)
            val textViewCancel = customLayout.findViewById<TextView>(R.id.textViewCancel)

            textViewInvite.setOnClickListener(InviteClickListener(activity, alertDialog))
            textViewCancel.setOnClickListener(DialogDismissListener(alertDialog))

        } else {

            // Adds to both the local list and the view model store, or removes from both, so the
            // counter and the saved selection change together.
            if (drill.isSelect) {


                selectedDrills.add(drill.drills)

                videoViewModel.insert(
                    VideoIdListItem(
                        drill.drills._id,
                        drill.drills.thumbnail,
                        drill.drills.thumbnail!!,
                        drill.drills.title,
                        (drill.drills.difficulty ?: 0).toString(),
                        false,
                        drill.drills.title!!
                    )
                )

            } else {

                // Removes the first entry equal to this DrillList; if none matches, the list is
                // left unchanged.
                selectedDrills.remove(drill.drills)

                videoViewModel.removeVideo(
                    VideoIdListItem(
                        drill.drills._id,
                        drill.drills.thumbnail,
                        drill.drills.thumbnail!!,
                        drill.drills.title,
                        drill.drills.difficulty.toString(),
                        false,
                        drill.drills.title!!
                    )
                )
            }


            val addMoreVideosButton = requireView().findViewById<Button>(R.id.addMoreVideos)
            // Appends the local pick count in parentheses to the string resource, so two picks add
            // "(2)".
            val newText = getString(R.string.add_selected) + "(" + selectedDrills.size + ")"
            addMoreVideosButton.text = newText
        }
    }




    private class ScheduleDetailsClickListener(private val targetView: View) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val navController = Navigation.findNavController(targetView)
            // Passes null arguments, so the details screen gets no bundle from here; picks travel
            // only through the view model.
            navController.navigate(R.id.action_scheduleVideoFragments_to_scheduleDetailsFragment, null)
        }
    }


}
