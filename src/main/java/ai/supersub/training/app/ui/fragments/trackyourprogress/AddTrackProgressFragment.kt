/*
 * Records one drill result for the date and category in the fragment's arguments, either as a new
 * progress entry or as an update to an existing one. r0 inflates the layout and binds every view
 * field. I0 then reads the user id, token, auth strategy and language from STMPreference, starts
 * the header search, and sets per-category labels and click listeners. Taps lead to the
 * companion's dialog builders or to ClickListener.submit, which ends in submitCustomDrill,
 * submitDrill or updateDrill. A custom drill is created on the server first, and its returned id
 * is then sent through submitDrill or updateDrill. Every request observer goes into disposables,
 * which A0, H0 and s0 clear.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress

import io.reactivex.disposables.CompositeDisposable
import ai.supersub.training.app.R
import app.ui.adapters.NavigationHelper
import app.trackprogress.adapters.HeaderSearchAdapter
import app.trackprogress.adapters.SectionHeaderSearchAdapter
import app.trackprogress.directions.*
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.trackprogress.Drill
import ai.supersub.training.app.data.models.trackprogress.DrillsItem
import ai.supersub.training.app.data.models.trackprogress.HeaderSearchItem
import ai.supersub.training.app.data.models.trackprogress.PostDrillItem
import ai.supersub.training.app.data.models.trackprogress.PostTrackCustomDrillResponse
import ai.supersub.training.app.data.models.trackprogress.PostTrackResponse
import ai.supersub.training.app.data.models.trackprogress.SectionHeaderSearchItem
import ai.supersub.training.app.data.models.trackprogress.TrackItem
import ai.supersub.training.app.data.models.trackprogress.UpdateTrackResponse
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import ai.supersub.training.app.utils.RangeInputFilter
import ai.supersub.training.app.util.SafeArgsHelper
import app.prefs.PreferenceException
import app.prefs.STMPreference

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import p.b.k.g.AlertParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONException
import org.json.JSONObject

import p.m.d.m

import q.n.a.f.r_2

class AddTrackProgressFragment : m() {

    @JvmField var selectedHeader: HeaderSearchItem? = null
    /**
     * While this is null, ClickListener.submit returns at once without a message, so nothing is
     * sent until a subheader has been chosen.
     */
    @JvmField var selectedSubheader: SectionHeaderSearchItem? = null
    /**
     * When this is null or empty, submit first creates a custom drill and uses the id the server
     * returns. Otherwise this value is sent as the drill id.
     */
    @JvmField var drillId: String? = null
    /**
     * Both lists are lateinit and are read when the dialogs open, so each must be assigned before
     * its dialog is first opened or the read throws.
     */
    lateinit var categoryList: List<HeaderSearchItem>
    lateinit var subcategoryList: List<SectionHeaderSearchItem>
    /**
     * Stays 0 unless it is changed elsewhere. A value of 0 blocks submission in the timer branch
     * of submit, and any other value is multiplied by 60 before it is sent.
     */
    @JvmField var timerMinutes: Int = 0

    lateinit var userId: String
    lateinit var mMixpanel: r_2
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Each adapter is created once and reused on every opening of its dialog, with its items and
     * listener assigned again each time.
     */
    @JvmField val categoryAdapter = HeaderSearchAdapter(ArrayList())
    @JvmField val subcategoryAdapter = SectionHeaderSearchAdapter(ArrayList())

    lateinit var imBack: ImageButton
    lateinit var tvToolbarTitle: TextView
    lateinit var tvCategoryTitle: TextView
    lateinit var etCategory: EditText
    lateinit var tvDrillTitle: TextView
    lateinit var formatLayout: ConstraintLayout
    lateinit var targetHitsLayout: LinearLayout
    lateinit var timerLayout: LinearLayout
    lateinit var minutesLabel: TextView
    lateinit var tvFormatTitle: TextView
    lateinit var etDrill: EditText
    lateinit var etHits: EditText
    lateinit var slashLabel: TextView
    lateinit var etMiss: EditText

    lateinit var btSubmit: Button
    lateinit var statusBar: LottieAnimationView
    /**
     * categoryId, trackItem, selectedDate and trackProgressId are assigned only from the arguments
     * bundle in I0.
     */
    lateinit var categoryId: String
    lateinit var trackItem: DrillsItem
    lateinit var selectedDate: String
    /**
     * An empty string routes results to submitDrill as a new entry. Any other value is passed to
     * updateDrill as the id of the entry to change.
     */
    lateinit var trackProgressId: String
    lateinit var trackService: TrainingApi
    lateinit var authStrategy: String
    lateinit var headerToken: String
    /**
     * Holds every request observer so that A0, H0 and s0 can cancel them. clear() disposes the
     * contents but leaves the composite usable for later adds.
     */
    @JvmField val disposables = CompositeDisposable()
    lateinit var userlang: String
    companion object {

        /**
         * Logs the tap, then builds and shows a dialog that lists categoryList through the shared
         * categoryAdapter. The dialog's OK button is wired to TapDrillTypeClickListener.
         */
        fun showCategoryDialog(fragment: AddTrackProgressFragment) {
            try {
                val tap_typ_add_drill = JSONObject()
                tap_typ_add_drill.put("userId", fragment.userId)
                tap_typ_add_drill.put("environment", "prod")
                tap_typ_add_drill.put("categoryId", fragment.categoryId)

                // The event reaches mMixpanel.p only when mMixpanel.l() returns false. In every
                // case the Bundle below is still passed to firebaseAnalytics.
                if (!fragment.mMixpanel.l()) {
                    fragment.mMixpanel.p("tap_typ_add_drill", tap_typ_add_drill, false)
                }
            } catch (e: JSONException) {
                // A JSON encoding failure is rethrown as an unchecked RuntimeException, so it
                // propagates out of the click handler instead of being skipped.
                throw  RuntimeException("Could not encode tap_typ_add_drill in JSON")
            }

            val addDrill = Bundle()
            addDrill.putString("userId", fragment.userId)
            addDrill.putString("categoryId", fragment.categoryId)

            fragment.firebaseAnalytics.a("tap_typ_add_drill", addDrill)

            val mDialogView = LayoutInflater.from(fragment.F()).inflate(R.layout.layout_typ_category, null)
            val tvTitle = mDialogView.findViewById<TextView>(R.id.textViewTitle)
            val recyclerView = mDialogView.findViewById<RecyclerView>(R.id.recyclerViewTypCategories)
            // The builder is created from R0(), and its params object is filled in directly below
            // rather than through builder methods.
            val dialogBuilder = p.b.k.g.a(fragment.R0())
            // Custom dialog view set straight on the builder's params
            val params: AlertParams = dialogBuilder.a
            params.r = mDialogView
            params.q = 0
            params.s = false

            // Copies the category label that I0 chose for this categoryId, so the dialog title
            // matches the screen.
            tvTitle.text =  fragment.tvCategoryTitle.text.toString()
            dialogBuilder.a.j = false
            val dialog = dialogBuilder.c()
            recyclerView.layoutManager = LinearLayoutManager(fragment.F())
            recyclerView.adapter = fragment.categoryAdapter
            // This reads the lateinit categoryList, which throws if the list has not yet been
            // assigned.
            fragment.categoryAdapter.setItems(fragment.categoryList)
            fragment.categoryAdapter.listener = HeaderSearchItemClickListener(fragment)
            // The OK listener receives the dialog instance built above together with the fragment.
            mDialogView.findViewById<TextView>(R.id.textViewOk).setOnClickListener(TapDrillTypeClickListener(fragment, dialog))
        }

        /**
         * Logs the tap, then shows the subcategory dialog. It lists subcategoryList plus one extra
         * entry and also provides a free-text EditText.
         */
        fun showSubcategoryDialog(fragment: AddTrackProgressFragment) {
            try {
                val tap_typ_drill_name = JSONObject()
                tap_typ_drill_name.put("userId", fragment.userId)
                tap_typ_drill_name.put("environment", "prod")
                if (!fragment.mMixpanel.l()) {
                    fragment.mMixpanel.p("tap_typ_drill_name", tap_typ_drill_name, false)
                }
            } catch (e: JSONException) {
                throw RuntimeException("Could not encode tap_typ_drill_name in JSON")
            }

            val drillName = Bundle()
            drillName.putString("userId", fragment.userId)

            fragment.firebaseAnalytics.a("tap_typ_drill_name", drillName)

            // The list is copied into a fresh ArrayList before the extra entry is appended, so
            // subcategoryList itself never grows. For example, 3 stored items give 4 rows on every
            // opening, not 4, 5, 6 and so on.
            val Sublist: ArrayList<SectionHeaderSearchItem> = ArrayList()
            Sublist.addAll(fragment.subcategoryList)
            // The appended entry carries "open", the same string that ClickListener.submit
            // compares against format.
            Sublist.add(SectionHeaderSearchItem("", "open", "Other"))

            val mDialogView = LayoutInflater.from(fragment.F()).inflate(R.layout.layout_typ_subcategory, null)
            val tvTitle = mDialogView.findViewById<TextView>(R.id.textViewTitle)
            val subcategoryrecyclerView = mDialogView.findViewById<RecyclerView>(R.id.recyclerViewTypsubCategories)
            val subcustomedittext = mDialogView.findViewById<EditText>(R.id.EdittextCustom)
            val subdialogBuilder = p.b.k.g.a(fragment.R0())
            // Custom dialog view set straight on the builder's params
            val params: AlertParams = subdialogBuilder.a
            params.r = mDialogView
            params.q = 0
            params.s = false

            tvTitle.text =  fragment.tvDrillTitle.text.toString()
            subdialogBuilder.a.j = false
            val subdialog = subdialogBuilder.c()
            subcategoryrecyclerView.layoutManager = LinearLayoutManager(fragment.F())
            subcategoryrecyclerView.adapter = fragment.subcategoryAdapter
            fragment.subcategoryAdapter.setItems(Sublist)
            // Both the item listener and the confirm listener receive the dialog's free-text
            // EditText, and the confirm listener also receives the dialog.
            fragment.subcategoryAdapter.listener = SectionHeaderItemClickListener(fragment, subcustomedittext)

            mDialogView.findViewById<TextView>(R.id.textViewsubOk).setOnClickListener(SectionHeaderConfirmListener(fragment, subdialog, subcustomedittext))

        }

        @JvmStatic fun getAnalytics(fragment: AddTrackProgressFragment): FirebaseAnalytics {
            return fragment.firebaseAnalytics
        }
    }

    /**
     * Cancels pending requests before delegating to the superclass.
     */
    override fun A0() {
        this.disposables.clear()
        super.A0()
    }

    /**
     * Cancels pending requests and calls mMixpanel.e() before delegating. s0 repeats both steps.
     */
    override fun H0() {
        this.disposables.clear()
        this.mMixpanel.e()
        super.H0()
    }

    /**
     * Every view field used here is lateinit and assigned in r0, so r0 must have run first.
     * mMixpanel and firebaseAnalytics are first assigned here, so the companion dialogs and the
     * request callbacks depend on this method having run.
     */
    override fun I0(view: View, savedInstanceState: Bundle?) {
        mMixpanel = AnalyticsHelper.getMixpanelTracker(R0())
        firebaseAnalytics = FirebaseAnalytics.getInstance(R0())

        // Lazily create the shared preference instance
        if (STMPreference.instance == null) {
            // A missing context means STMPreference.init was never called, so the code throws
            // PreferenceException instead of creating an instance.
            if (STMPreference.context == null) {
                throw PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)")
            }
            // The second null check inside the lock ensures that two threads passing the outer
            // check together still create only one instance.
            synchronized(STMPreference::class.java) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = STMPreference()
                }
            }
        }
        // Falls back to "" when the key is absent. The !! throws if getString itself returns null.
        userId = STMPreference.instance?.getString("userUid", "")!!
        // The API is created from the application context. If F() returns null, the let is skipped
        // and the !! throws.
        trackService = F()?.applicationContext?.let {
            ViewModelFactory(it).create(
                TrainingApi::class.java)
        }!!
        // The same guard runs before each preference read, so every read sees a non-null instance
        // or the same PreferenceException.
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)")
            }
            synchronized(STMPreference::class.java) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = STMPreference()
                }
            }
        }
        // A stored token "abc" gives "Bearer abc". With no stored token the default "" gives
        // "Bearer " followed by nothing.
        headerToken = "Bearer " + STMPreference.instance?.getString("userAuthToken", "")
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)")
            }
            synchronized(STMPreference::class.java) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = STMPreference()
                }
            }
        }
        // Falls back to "supersub" when no strategy is stored.
        authStrategy = STMPreference.instance?.getString("auth_strategy", "supersub")!!
        if (STMPreference.instance == null) {
            if (STMPreference.context == null) {
                throw PreferenceException("Acme Coach Kit Preference must be initialized inside your application class by calling STMPreference.init(getApplicationContext)")
            }
            synchronized(STMPreference::class.java) {
                if (STMPreference.instance == null) {
                    STMPreference.instance = STMPreference()
                }
            }
        }
        // Falls back to "en"; the value is sent with the header search and with submitDrill.
        userlang = STMPreference.instance?.getString("SelectedLanguage", "en")!!

        // When m_2 is null, the four argument fields stay unassigned, and the categoryId read just
        // below throws. trackItem!! throws if the arguments carry no item.
        m_2?.let {
            val args = AddTrackProgressFragmentArgs.fromBundle(it)

            selectedDate = args.selectedDate
            categoryId = args.category
            trackItem = args.trackItem!!
            trackProgressId = args.trackProgressId
        }

        // Index 0 with the root view as target makes ClickListener pop the back stack.
        imBack.setOnClickListener(ClickListener(0, view))
        // Submission starts disabled. In this file it is set back to true only inside the request
        // callbacks.
        btSubmit.isEnabled = false

        // The observer is added to disposables so that A0, H0 or s0 can cancel the search while it
        // is pending.
        val headerSearchObserver = HeaderSearchObserver(this)
        trackService.getTrackHeaderSearch(headerToken, authStrategy, categoryId, userlang)
            .d(t.c.p.a.a_5)
            .a(t.c.j.a.a.a())
            .b(headerSearchObserver)
        this.disposables.add(headerSearchObserver)
        // Both fields start disabled here.
        etCategory.isEnabled = false
        etDrill.isEnabled = false
        // Hits and totals get the same RangeInputFilter bounds, "1" and "150".
        etHits.filters = arrayOf<InputFilter>(RangeInputFilter("1", "150"))
        etMiss.filters = arrayOf<InputFilter>(RangeInputFilter("1", "150"))

        // Only these four IDs change the labels. Any other categoryId leaves the layout's own
        // texts and hints in place.
        when (categoryId) {
            "5f37636ba045e78a95d0b29f" -> {
                tvToolbarTitle.text = a0(R.string.batting)
                tvCategoryTitle.text = a0(R.string.shot_type)
                tvDrillTitle.text = a0(R.string.drill_type)
                etCategory.hint = "For e.g. Cover drive"
                etDrill.hint = "For e.g. Shadow batting"
                etHits.hint = a0(R.string.correct_placed_shots)
                etMiss.hint = a0(R.string.total_balls_faced)
                tvFormatTitle.text = a0(R.string.enter_how_many_shots_places)
            }
            "5f37636ba045e78a95d0b2a0" -> {
                tvToolbarTitle.text = a0(R.string.bowling)
                tvCategoryTitle.text = a0(R.string.bowling) + " " + a0(R.string.type)
                etCategory.hint = "For e.g. Pace"
                etDrill.hint = "For e.g. Static bowling"
                tvDrillTitle.text = a0(R.string.drill_type)
                etHits.hint = a0(R.string.correct_deliveries)
                etMiss.hint = a0(R.string.total_bowled)
                tvFormatTitle.text = a0(R.string.enter_no_of_deliveries)
            }
            "5f37636ba045e78a95d0b2a3" -> {
                tvToolbarTitle.text = a0(R.string.fitness)
                tvCategoryTitle.text = a0(R.string.fitness) + " " + a0(R.string.type)
                tvDrillTitle.text = a0(R.string.workout_type)
                etCategory.hint = "For e.g. Strength"
                etDrill.hint = "For e.g. Pushups"
            }
            "5f37636ba045e78a95d0b2a1" -> {
                tvToolbarTitle.text = a0(R.string.fielding)
                tvCategoryTitle.text = a0(R.string.fielding) + " " + a0(R.string.type)
                tvDrillTitle.text = a0(R.string.workout_type)
                etCategory.hint = "For e.g. Ground fielding"
                etDrill.hint = "For e.g. Roll & chase the ball"
                etHits.hint = a0(R.string.target_hits)
                etMiss.hint = a0(R.string.total_trows)
                tvFormatTitle.text = a0(R.string.enter_no_of_hits)
            }
        }

        // Indices 1, 2 and 3 take the fragment as target and open the category dialog, open the
        // subcategory dialog, and run submit.
        etCategory.setOnClickListener(ClickListener(1, this))

        etDrill.setOnClickListener(ClickListener(2, this))

        btSubmit.setOnClickListener(ClickListener(3, this))

    }

    /**
     * Inflates the layout without attaching it to container and assigns every view field that I0
     * and the listeners read.
     */
    override fun r0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.fragment_add_track_progress, container, false)

        imBack = rootView.findViewById(R.id.backbutton)
        tvToolbarTitle = rootView.findViewById(R.id.frag_title)

        tvCategoryTitle = rootView.findViewById(R.id.textViewCategorytype)
        etCategory = rootView.findViewById(R.id.EdittextCategory)
        tvDrillTitle = rootView.findViewById(R.id.textViewDrilltype)
        targetHitsLayout = rootView.findViewById(R.id.layoutTargetHits)
        timerLayout = rootView.findViewById(R.id.layoutTimer)
        formatLayout = rootView.findViewById(R.id.layoutFormat)
        minutesLabel = rootView.findViewById(R.id.textViewminutes)
        tvFormatTitle = rootView.findViewById(R.id.textViewReps)
        etDrill = rootView.findViewById(R.id.EdittextDrill)
        etHits = rootView.findViewById(R.id.Edittexthits)
        slashLabel = rootView.findViewById(R.id.textViewslash)
        etMiss = rootView.findViewById(R.id.Edittextmiss)

        btSubmit = rootView.findViewById(R.id.buttonSubmitResults)
        statusBar = rootView.findViewById(R.id.trackProgressBar)

        return rootView
    }

    /**
     * Does the same cleanup as H0, clearing disposables and calling mMixpanel.e(), before
     * delegating.
     */
    override fun s0() {
        this.disposables.clear()
        this.mMixpanel.e()
        super.s0()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun t0() {
        super.t0()
    }

    /**
     * Creates a user drill from request, then logs it and records a result for the new id, so a
     * successful call leads to a second request.
     */
    fun submitCustomDrill(request: TrackItem) {
        btSubmit.isEnabled = false

        statusBar.visibility = View.VISIBLE

        // The observer is added to disposables before subscription, so clearing them cancels the
        // call.
        trackService.postCustomDrill(headerToken, authStrategy, userId, request)
            .d(t.c.p.a.a_5)
            .a(t.c.j.a.a.a())
            .b(object : t.c.o.a<PostTrackCustomDrillResponse>() {

                // Runs with the created drill. response.userDrillId becomes both the analytics id
                // and the drill id that is sent on.
                override fun b(response: PostTrackCustomDrillResponse) {
                    try {
                        val add_custom_drill = JSONObject()
                        add_custom_drill.put("userId", this@AddTrackProgressFragment.userId)
                        add_custom_drill.put("environment", "prod")
                        add_custom_drill.put("customDrillId", response.userDrillId)
                        if (!this@AddTrackProgressFragment.mMixpanel.l()) {
                            this@AddTrackProgressFragment.mMixpanel.p("add_custom_drill", add_custom_drill, false)
                        }
                    } catch (err: JSONException) {
                        throw RuntimeException("Could not encode add_custom_drill in JSON")
                    }

                    val customDrillId = Bundle()
                    customDrillId.putString("userId", this@AddTrackProgressFragment.userId)
                    customDrillId.putString("customDrillId", response.userDrillId)

                    getAnalytics(this@AddTrackProgressFragment).a("add_custom_drill", customDrillId)

                    // The result fields depend on request's format: "open" sends hits only,
                    // "timer" sends duration only, and any other format sends hits and misses.
                    var drills = Drill()
                    drills.set_id(response.userDrillId)
                    if (request.getformat() == "open") {
                        drills.setHits((this@AddTrackProgressFragment.etHits.text.toString()).toInt())
                    } else {
                        if (request.getformat() == "timer") {
                            // Minutes become the sent duration by multiplying by 60, so 5 becomes
                            // 300.
                            drills.setduration(this@AddTrackProgressFragment.timerMinutes * 60)
                        } else {
                            drills.setHits(this@AddTrackProgressFragment.etHits.text.toString().toInt())
                            // etMiss holds the total, so misses are the total minus hits. For
                            // example, a total of 10 and 7 hits send 7 hits and 3 misses.
                            drills.setMisses((this@AddTrackProgressFragment.etMiss.text.toString()).toInt() - (this@AddTrackProgressFragment.etHits.text.toString()).toInt())
                        }
                    }
                    drills.setdrillType("custom_drill")
                    // An empty trackProgressId means there is no existing entry, so the result is
                    // posted as new. Otherwise the entry with that id is updated.
                    if (this@AddTrackProgressFragment.trackProgressId == "") {
                        this@AddTrackProgressFragment.submitDrill(response.userDrillId, PostDrillItem(drills))
                    } else this@AddTrackProgressFragment.updateDrill(
                        response.userDrillId,
                        this@AddTrackProgressFragment.trackProgressId,
                        PostDrillItem(drills)
                    )
                }

                // On failure, submission is re-enabled and the progress animation hidden so the
                // user can retry, and no result request is made.
                override fun d(e: Throwable) {
                    this@AddTrackProgressFragment.btSubmit.isEnabled = true
                    this@AddTrackProgressFragment.statusBar.visibility = View.GONE

                }
            }.also { this.disposables.add(it) })
    }

    /**
     * Posts a new progress entry for selectedDate. On success it logs submit_drill with the
     * returned progress id and navigates back.
     */
    fun submitDrill(drillId: String, request: PostDrillItem) {
        // Overwrites any id already set on the drill, so the drillId argument is what is sent.
        request.drill.set_id(drillId)
        // This method never makes statusBar visible. Its callers do that before calling it.
        btSubmit.isEnabled = false
        trackService.postTrackProgress(headerToken, authStrategy, userId, selectedDate, userlang, request)
            .d(t.c.p.a.a_5)
            .a(t.c.j.a.a.a())
            .b(object : t.c.o.a<PostTrackResponse>() {

                override fun d(e: Throwable) {
                    this@AddTrackProgressFragment.btSubmit.isEnabled = true
                    this@AddTrackProgressFragment.statusBar.visibility = View.GONE
                }

                // Resets the button and animation first, so they are restored even if the
                // analytics step below throws.
                override fun b(response: PostTrackResponse) {
                    btSubmit.isEnabled = true
                    statusBar.visibility = View.GONE

                    try {
                        val submitDrilldata = JSONObject()
                        submitDrilldata.put("userId", this@AddTrackProgressFragment.userId)
                        submitDrilldata.put("drillId", drillId)
                        submitDrilldata.put("environment", "prod")
                        submitDrilldata.put("progressId", response.progressTrackerId)
                        if (!this@AddTrackProgressFragment.mMixpanel.l()) {
                            this@AddTrackProgressFragment.mMixpanel.p("submit_drill", submitDrilldata, false)
                        }
                    } catch (err: JSONException) {
                        throw RuntimeException("Could not encode submit_drill in JSON")
                    }
                    val submitDrilldata = Bundle()
                    submitDrilldata.putString("userId", this@AddTrackProgressFragment.userId)
                    submitDrilldata.putString("drillId", drillId)
                    submitDrilldata.putString("progressId", response.progressTrackerId)

                    getAnalytics(this@AddTrackProgressFragment).a("submit_drill", submitDrilldata)

                    // Navigation back happens only when M is non-null. Otherwise the screen stays
                    // open with the button re-enabled.
                    this@AddTrackProgressFragment.M?.let { it1 -> NavigationHelper.findNavController(it1).popBackStack() }

                }
            }.also { this.disposables.add(it) })
    }

    /**
     * Sends the result for the existing entry trackid on selectedDate. Unlike submitDrill, it
     * sends no language and logs no analytics event.
     */
    fun updateDrill(drillId: String, trackid: String, request: PostDrillItem) {
        request.drill.set_id(drillId)
        btSubmit.isEnabled = false
        trackService.updateTrackProgress(headerToken, authStrategy, userId, trackid, selectedDate, request)
            .d(t.c.p.a.a_5)
            .a(t.c.j.a.a.a())
            .b(object : t.c.o.a<UpdateTrackResponse>() {
                override fun d(e: Throwable) {
                    this@AddTrackProgressFragment.btSubmit.isEnabled = true
                    this@AddTrackProgressFragment.statusBar.visibility = View.GONE
                }

                // On success it restores the button and animation and then navigates back in the
                // same way as submitDrill.
                override fun b(response: UpdateTrackResponse) {
                    btSubmit.isEnabled = true
                    statusBar.visibility = View.GONE

                    this@AddTrackProgressFragment.M?.let { it1 -> NavigationHelper.findNavController(it1).popBackStack() }
                }
            }.also { this.disposables.add(it) })
    }
}
