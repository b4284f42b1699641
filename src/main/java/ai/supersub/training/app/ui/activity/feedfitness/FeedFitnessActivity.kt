/*
 * Lists the drills of one category, passed in the intent as "category", grouped into difficulty
 * sections, with a spinner that jumps to a section. onCreate only binds views. onStart reads the
 * category and the referral count, asks VideoViewModel for exercises filtered by category id,
 * wires the refresh, back and spinner listeners, then registers the LiveData observers. The
 * exercise observer flattens the response into adapter rows and spinner entries, and the loading
 * observer hides the list while a fetch runs. Tapping a drill opens StartDrillActivity or, for
 * hard drills without enough referrals, shows an invite dialog.
 */
package ai.supersub.training.app.ui.activity.feedfitness

import ai.supersub.training.app.R
import app.ui.adapters.FeedDrillListAdapter
import ai.supersub.training.app.adapters.spinner.CategorySpinnerAdapter
import ai.supersub.training.app.data.models.Categories
import ai.supersub.training.app.data.models.CustomDifficultyList
import ai.supersub.training.app.data.models.CustomExerciseList
import ai.supersub.training.app.data.models.DrillList
import ai.supersub.training.app.data.models.excercisedata.ExerciseSuccessResponse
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
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_feed_fitness.*
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

class FeedFitnessActivity : AppCompatActivity(), DrillClickListener {

    lateinit var videoViewModel: VideoViewModel
    var category: Categories? = null
    lateinit var spCategory : Spinner
    lateinit var spLayout : LinearLayout
    lateinit var videoList : RecyclerView
    lateinit var backButton : AppCompatImageButton
    lateinit var swipeRefresh : SwipeRefreshLayout
    lateinit var status:LottieAnimationView
    /**
     * Built with this activity as its DrillClickListener, so row taps come back to onDrillClick;
     * observeViewModel replaces its items in place.
     */
    val videoAdapter = FeedDrillListAdapter(ArrayList(), this)
    val disposables = CompositeDisposable()
    /**
     * Read from "userreferalsize" in each onStart, so a value written while the screen is showing,
     * such as by the messaging service, takes effect only on the next start.
     */
    var referralCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_fitness)
        val container: ConstraintLayout = findViewById(R.id.container)
        videoList = findViewById(R.id.videoList)
        backButton = findViewById(R.id.backbutton)
        spCategory = findViewById(R.id.spinner)
        spLayout = findViewById(R.id.llspinner)
        swipeRefresh = findViewById(R.id.swiperefresh)
        status = findViewById(R.id.status)
        // Tells RecyclerView that item changes do not resize the list view itself, so updates can
        // skip a full relayout.
        videoList.setHasFixedSize(true)

    }

    override fun onStart() {
        super.onStart()
        videoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        // The screen requires a "category" Parcelable extra; without it the !! throws here.
        category = intent.getParcelableExtra("category")!!

        frag_title.text = category?.name?.capitalize(Locale.getDefault())

        val prefs: STMPreference? = STMPreference.getInstance()
        // A null STMPreference instance makes the !! throw, so preferences must be available
        // before this screen starts.
        referralCount = prefs?.getInt("userreferalsize",0)!!

        // The refresh listener below captures this same map, so a pull-to-refresh repeats the same
        // category filter.
        var reqBody = HashMap<String, JSONObject>()
        var filter = JSONObject()
        filter.put("categoryId", category?._id)
        reqBody["filter"] = filter

        videoViewModel.fetchExercises(reqBody)

        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                status.visibility = View.VISIBLE
                // Refresh fetches the exercises again; the observers registered in onStart
                // update the list.
                videoViewModel.fetchExercises(reqBody)

            }

        })

        backButton.setOnClickListener {
            finish()
        }

        videoList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        videoList.adapter = videoAdapter

        // Each spinner entry is built in observeViewModel with the row index of its section
        // header; selecting it scrolls that row to the top.
        spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                try {
                    // A wrong item type is caught and logged, leaving the scroll position
                    // unchanged.
                    var item = parent.adapter.getItem(position) as CustomDifficultyList
                    (videoList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        item.duration,
                        0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }

        // Observers are registered after the adapter and listeners are set, so the first response
        // has a list and spinner to fill.
        observeViewModel()

    }

    fun observeViewModel() {
        videoViewModel.getExerciseResponse().observe(this,
            Observer<Any> {
                val apiResponse = it as ExerciseSuccessResponse
                // Showing the list and spinner here undoes what the loading observer hid, and
                // stopping the refresh indicator ends a pull-to-refresh.
                swipeRefresh.visibility = View.VISIBLE
                spLayout.visibility = View.VISIBLE
                swipeRefresh.isRefreshing = false

                var difficultList = ArrayList<CustomDifficultyList>()
                var listcustom = ArrayList<CustomExerciseList>()
                // running count of the rows (headers and drills) in the sections before the current one
                var drillCount = 0
                // Each section adds one header row (type 0, repeating its first drill) and then
                // one row per drill (type 1). A section with no drills is skipped.
                apiResponse.exercises!!.forEach { difficulty ->
                    if (difficulty.drills.isNullOrEmpty()) return@forEach
                    // Example: sections with 2, 3, 0 and 1 drills get header rows 0, 3, none and
                    // 7, since each finished section adds its drill count plus one for its header.
                    difficultList.add(
                        CustomDifficultyList(
                            difficulty.sectionHeader,
                            drillCount
                        )
                    )
                    // The header row reuses the section's first drill, which the empty-section
                    // skip above guarantees exists.
                    listcustom.add(
                        CustomExerciseList(
                            difficulty.sectionHeader,
                            false,
                            difficulty.drills!![0],
                            0
                        )
                    )
                    drillCount += difficulty.drills!!.size + 1
                    difficulty.drills!!.forEach { exercise ->
                        listcustom.add(
                            CustomExerciseList(
                                difficulty.sectionHeader,
                                false,
                                exercise,
                                1
                            )
                        )
                    }

                }
                Log.d("Listcustom", listcustom.toString())
                // Items are replaced wholesale, not diffed, so notifyDataSetChanged rebinds every
                // row.
                videoAdapter.items.clear()
                videoAdapter.items.addAll(listcustom)
                videoAdapter.notifyDataSetChanged()

                // A new spinner adapter for each response keeps its entries aligned with the rows
                // just built.
                spCategory.adapter = CategorySpinnerAdapter(this, difficultList)
            })
        videoViewModel.getIsLoading().observe(this, Observer {
            val isLoading = it as Boolean
            status.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Only the true case hides views; when loading ends, the list comes back only through
            // the response observer.
            if (isLoading) {
                spLayout.visibility = View.GONE
                val container = findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
                container.visibility = View.GONE
            }
        })
    }

    override fun onDrillClick(view: View, expandedType: DrillList) {

        // Drills with difficulty above 7 need at least 3 referrals; a null difficulty counts as 0
        // here.
        if ((expandedType.difficulty ?: 0) > 7 && referralCount < 3) {

            // Invite path: the dialog is shown first, then its invite text gets an
            // InviteClickListener holding the dialog and its cancel text a listener that only
            // dismisses it.
            val mDialogView: View =
                LayoutInflater.from(this).inflate(R.layout.layout_invite_popup, null)
            val mBuilder: AlertDialog.Builder =
                AlertDialog.Builder(this)

            mBuilder.setView(mDialogView)
            val dialog: AlertDialog = mBuilder.show()
            mDialogView.findViewById<TextView>(R.id.textViewinvitefriends).setOnClickListener(
                InviteClickListener(
                    this,
                    dialog
                )
            )
            mDialogView.findViewById<TextView>(R.id.textViewCancel).setOnClickListener(
                DialogDismissListener(
                    dialog
                )
            )

        } else {
            // drillId is the same extra key the messaging service sets for its drill
            // notifications.
            val intent = Intent(this,StartDrillActivity::class.java)
            intent.putExtra("drillId",expandedType._id)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * clear() disposes anything held while leaving the container usable for later additions, so
     * calling it in onPause, onStop and onDestroy in turn is harmless.
     */
    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()

    }
}
