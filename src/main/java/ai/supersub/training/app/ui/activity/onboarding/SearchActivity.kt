/*
 * Runs a drill search screen. onStart reads the referral count, auth token, strategy, language and
 * user id from STMPreference, wires the close and back buttons, binds the RecyclerView to one
 * shared TopPicksAdapter and opens the keyboard. Pressing Done in the search field sends the query
 * through TrainingApi.searchExercises, and SearchResultCallback receives the response. A tapped
 * result comes back through onDrillSelected, which uses the referral count from onStart to open
 * the drill or show an invite dialog. The tracker created in onCreate is flushed in onDestroy.
 */
package ai.supersub.training.app.ui.activity.onboarding

import ai.supersub.training.app.R
import app.ui.adapters.TopPicksAdapter
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.DrillList
import app.rallalio.DialogDismissListener
import ai.supersub.training.app.utils.InviteClickListener
import app.prefs.STMPreference
import app.ui.listeners2.DrillSelectListener
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import ai.supersub.training.app.screens.onboarding.callbacks.SearchResultCallback
import ai.supersub.training.app.ui.activity.drill.StartDrillActivity
import q.n.a.f.r_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics

class SearchActivity : AppCompatActivity(),DrillSelectListener{
    private var sessionTracker: r_2? = null
    private var analytics: FirebaseAnalytics? = null
    /**
     * This is set again on every onStart, so a changed stored count only takes effect after the
     * screen restarts.
     */
    private var referralSize = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        sessionTracker = AnalyticsHelper.getMixpanelTracker(this)
        analytics = FirebaseAnalytics.getInstance(this)
    }
    override fun onDestroy() {
        // Flushes the tracker made in onCreate before teardown; the ?. call skips this if it was
        // never set.
        sessionTracker?.flush()
        super.onDestroy()
    }
    /**
     * One adapter instance is created with an empty list and this activity as its selection
     * listener; the RecyclerView and the close button both use this same instance.
     */
    private val adapter = TopPicksAdapter(arrayListOf(), this)

    override fun onStart() {
        super.onStart()
        // Reads the stored referral count, default 0, for the difficulty gate in onDrillSelected.
        referralSize  = STMPreference.instance?.getInt("userreferalsize",0)!!
        // The API object and the preference values below are built once per onStart and captured
        // by the editor listener, so preference changes made later are not seen until the next
        // start.
        val mainactivityViewModel = ViewModelFactory(application).create(TrainingApi::class.java)
        val userAuthToken = "Bearer " + STMPreference.instance?.getString("userAuthToken","")
        val strategy = STMPreference.instance?.getString("auth_strategy","supersub")
        val selectedlanguage = STMPreference.instance?.getString("SelectedLanguage","en")
        val userId = STMPreference.instance?.getString("userUid","")
        // Clears the query and empties the adapter's list; notifyDataSetChanged then redraws the
        // whole list.
        findViewById<ImageButton>(R.id.closebutton).setOnClickListener {
            findViewById<EditText>(R.id.EdittextSearch).setText("")
            val newarray : ArrayList<DrillList> = arrayListOf()
            adapter.drillList.clear()
            adapter.drillList.addAll(newarray)
            adapter.notifyDataSetChanged()
        }
        findViewById<ImageButton>(R.id.backbutton).setOnClickListener{
            finish()
        }

        findViewById<RecyclerView>(R.id.recyclerViewSearch).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply a bare adapter means the RecyclerView's
            // own property.
            adapter = this@SearchActivity.adapter
        }
        // The field takes focus before the keyboard is requested, so the input goes to the search
        // field.
        findViewById<EditText>(R.id.EdittextSearch).requestFocus()
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findViewById<EditText>(R.id.EdittextSearch), InputMethodManager.SHOW_IMPLICIT)
        findViewById<EditText>(R.id.EdittextSearch).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            var handled = false
            val progressbar = findViewById<ProgressBar>(R.id.progress)
            // Only the Done action starts a search and returns true; other actions return false
            // and get the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Shown before the request starts; nothing in this method hides it again.
                progressbar.visibility = View.VISIBLE
                val searchQuery = findViewById<EditText>(R.id.EdittextSearch).text.toString()
                // The call runs asynchronously; the callback gets this activity, the user id and
                // the query that was sent.
                mainactivityViewModel.searchExercises(
                    userAuthToken,
                    strategy,
                    searchQuery,
                    selectedlanguage!!
                ).enqueue(SearchResultCallback(this,userId,searchQuery))
                handled = true
            }
            return@OnEditorActionListener handled
        })
    }

    override fun onDrillSelected(drill: DrillList) {
        // Drills above difficulty 7 are gated until the stored referral count reaches 3; such a
        // drill shows the invite dialog instead of opening. A drill without a difficulty counts
        // as 0 here.
        if((drill.difficulty ?: 0) > 7 && referralSize < 3) {
                val inflater: LayoutInflater = LayoutInflater.from(this)
                // Inflated with no parent because the AlertDialog provides the container.
                val dialogView: View = inflater.inflate(R.layout.layout_invite_popup, null)
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setView(dialogView)
                // show() builds and displays the dialog; the returned instance is passed to both
                // listeners so that they can dismiss it.
                val dialog = builder.show()

                dialogView.findViewById<TextView>(R.id.textViewinvitefriends)
                    .setOnClickListener(InviteClickListener(this, dialog))

                dialogView.findViewById<TextView>(R.id.textViewCancel)
                    .setOnClickListener(DialogDismissListener(dialog))
        }else{
           val intent = Intent(this, StartDrillActivity::class.java)
            intent.putExtra("drillId", drill._id)
            startActivity(intent)
            // Finishing here removes the search screen, so going back from the drill skips it.
            finish()
        }
    }

}
