/*
 * Lets the user write a note with a title and body, then sends it to the training API as a new
 * progress note, an update to a progress entry's note, or an edit of an existing note. Setup reads
 * the auth token, auth strategy, language and user id from preferences, and takes type,
 * progressId, note and selectedDate from the navigation arguments. The save button picks one of
 * three API calls from type and progressId, and passes each result to an observer built with this
 * fragment. Each observer is kept in disposables, which several lifecycle overrides clear.
 */
package ai.supersub.training.app.ui.fragments.trackyourprogress

import io.reactivex.disposables.CompositeDisposable
import ai.supersub.training.app.R
import ai.supersub.training.app.data.models.notes.NotesItem
import ai.supersub.training.app.data.models.trackprogress.Note
import ai.supersub.training.app.data.models.trackprogress.Notes
import ai.supersub.training.app.data.models.trackprogress.PostNoteItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import app.training.module.common.analytics.tracking.AnalyticsHelper
import app.prefs.STMPreference
import app.ui.adapters.NavigationHelper
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import app.trackprogress.directions.AddNoteTrackProgressArgs as AddNoteTrackProgressFragmentArgs
import app.trackprogress.directions.PostTrackObserver
import app.trackprogress.directions.UpdateNoteObserver
import app.trackprogress.directions.UpdateTrackObserver
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException
import org.json.JSONObject
import p.m.d.m
import q.n.a.f.r_2

class AddNoteTrackProgressFragment : m() {

    lateinit var imClose: ImageButton
    lateinit var tvSave: TextView
    lateinit var etTitle: EditText
    lateinit var etNote: EditText
    lateinit var statusBar: LottieAnimationView

    /**
     * Compared only with "edit" at setup and "create" on save. Any other value shows the save
     * label without prefilling, yet still takes the updateNote path on save.
     */
    lateinit var type: String
    /**
     * An empty string makes save post a new note for selectedDate; any other value makes save
     * update the note of that progress entry.
     */
    lateinit var progressId: String
    lateinit var note: Notes
    lateinit var selectedDate: String

    lateinit var noteService: TrainingApi
    lateinit var authStrategy: String
    lateinit var headerToken: String
    lateinit var userlang: String
    lateinit var userId: String

    lateinit var mMixpanel: r_2
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the observer of every request started by save, so one clear() disposes all pending
     * requests at once.
     */
    val disposables = CompositeDisposable()

    override fun r0(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the lateinit view fields, which must be set before the method below reads or adds
        // listeners to them.
        val view = inflater.inflate(R.layout.fragment_add_note, container, false);
        imClose = view.findViewById(R.id.notesback)
        tvSave = view.findViewById(R.id.textViewSave)
        etTitle = view.findViewById(R.id.EdittextTitle)
        etNote = view.findViewById(R.id.EdittextNote)
        statusBar = view.findViewById(R.id.notesprogress)
        return view
    }

    override fun I0(view: View, savedInstanceState: Bundle?) {
        // The trackers are created before the arguments are read because the edit branch logs an
        // event right away.
        mMixpanel = AnalyticsHelper.getMixpanelTracker(R0())
        firebaseAnalytics = FirebaseAnalytics.getInstance(R0());

        // The !! throws if F() or its applicationContext is null, so a context must be available
        // at this point.
        noteService = F()?.applicationContext?.let { context ->
            ViewModelFactory(context).create(
                    TrainingApi::class.java
            )
        }!!

        // With the default empty token, the header is "Bearer " followed by nothing.
        headerToken = "Bearer " + STMPreference.getInstance()?.getString(
            "userAuthToken",
            ""
        )
        // These three use !!, so a null preference instance or value throws here.
        authStrategy = STMPreference.getInstance()?.getString(
            "auth_strategy",
            "supersub"
        )!!
        userlang = STMPreference.getInstance()?.getString(
                "SelectedLanguage",
                "en"
        )!!
        userId = STMPreference.getInstance()?.getString(
            "userUid", ""
        )!!

        // Arguments must be present. Without them the four fields stay unset, and reading type
        // below throws UninitializedPropertyAccessException.
        m_2?.let {
            val args = AddNoteTrackProgressFragmentArgs.fromBundle(it)
            type = args.type
            progressId = args.progressId
            note = args.note
            selectedDate = args.selectedDate
        }
        // Edit mode labels the button update, prefills both fields from note, and records
        // view_note with the note's _id.
        if (type == "edit") {
            tvSave.text = a0(R.string.update)
            etTitle.setText(note.title)
            etNote.setText(note.body)
            try {
                val props = JSONObject();
                props.put("environment", "prod");
                props.put("userId", userId);
                props.put("noteId", note._id);
                // The mMixpanel event is sent only when l() returns false, but the Firebase event
                // below is logged either way.
                if (!mMixpanel.l()) {
                    mMixpanel.p("view_note", props, false);
                }
            } catch (exception: JSONException) {
                // A JSONException from building the properties is rethrown unchecked and is not
                // handled in this class.
                throw RuntimeException("Could not encode view_note in JSON");
            }
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("noteId", note._id)
            firebaseAnalytics.logEvent("view_note", bundle)
        } else {
            tvSave.text = a0(R.string.save)
        }

        // Navigates back to the track-progress screen without sending anything.
        imClose.setOnClickListener {
            val directions = NavigationHelper.actionAddNoteTrackProgressFragmentToTrackYourProgressFragment()
            NavigationHelper.findNavController(view).navigate(directions)
        }

        tvSave.setOnClickListener {
            // The check runs on the untrimmed title. A title of only spaces passes it and is sent
            // as an empty string after trim(). The body may be empty in every path.
            if (etTitle.text.isNotEmpty()) {
                if (type == "create") {
                    try {
                        val props = JSONObject();
                        props.put("environment", "prod");
                        props.put("userId", userId);
                        if (!mMixpanel.l()) {
                            mMixpanel.p("create_note", props, false);
                        }
                    } catch (exception: JSONException) {
                        throw RuntimeException("Could not encode create_note in JSON");
                    }
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    firebaseAnalytics.logEvent("create_note", bundle)
                    // Both create paths send the same PostNoteItem built from the trimmed field
                    // text.
                    val postNoteItem = PostNoteItem(
                            Note(
                                    etTitle.text.toString().trim(),
                                    etNote.text.toString().trim()
                            )
                    )
                    // Shown before the request starts. No code in this class hides it again.
                    statusBar.visibility = View.VISIBLE
                    if (progressId == "") {
                        val postTrackObserver = PostTrackObserver(this)

                        // The observer passed to b receives the result, and adding it to
                        // disposables lets the clears in the lifecycle overrides dispose the
                        // pending request.
                        noteService.postTrackNote(
                            headerToken,
                            authStrategy,
                                userId,
                                selectedDate,
                                userlang,
                                postNoteItem
                        ).d(t.c.p.a.a_5)
                                .a(t.c.j.a.a.a())
                                .b(postTrackObserver)

                        disposables.add(postTrackObserver)
                    } else {
                        // A progress entry that already exists gets its note replaced through
                        // updateTrackNote, with no selectedDate sent.
                        val updateTrackObserver = UpdateTrackObserver(this)

                        noteService.updateTrackNote(
                                headerToken,
                                authStrategy,
                                userId,
                                progressId,
                                postNoteItem
                        ).d(t.c.p.a.a_5)
                                .a(t.c.j.a.a.a())
                                .b(updateTrackObserver)

                        disposables.add(updateTrackObserver)
                    }
                } else {
                    // The edit path sends a NotesItem rather than a PostNoteItem, addressed by the
                    // _id of the note passed in the arguments.
                    val updateNotesItem = NotesItem().apply {
                        title = etTitle.text.toString().trim()
                        body = etNote.text.toString().trim()
                    }
                    try {
                        val props = JSONObject();
                        props.put("environment", "prod");
                        props.put("userId", userId);
                        props.put("noteId", note._id);
                        if (!mMixpanel.l()) {
                            mMixpanel.p("update_note", props, false);
                        }
                    } catch (exception: JSONException) {
                        throw RuntimeException("Could not encode update_note in JSON");
                    }
                    val bundle = Bundle()
                    bundle.putString("userId", userId)
                    bundle.putString("noteId", note._id)
                    firebaseAnalytics.logEvent("update_note", bundle)
                    val noteId = note._id
                    statusBar.visibility = View.VISIBLE
                    val updateNoteObserver = UpdateNoteObserver(this)

                    noteService.updateNote(
                        headerToken,
                        authStrategy,
                            userId,
                            noteId,
                            updateNotesItem
                    ).d(t.c.p.a.a_5)
                            .a(t.c.j.a.a.a())
                            .b(updateNoteObserver)

                    disposables.add(updateNoteObserver)
                }
            } else {
                Toast.makeText(F(), a0(R.string.enter_title), Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    /**
     * Disposes pending requests and calls mMixpanel.e() before delegating to super. s0 below does
     * the same steps.
     */
    override fun H0() {
        disposables.clear()
        mMixpanel.e()
        super.H0()
    }

    /**
     * Disposing again here is harmless; clear() empties the container, so later callbacks find nothing
     * left to cancel.
     */
    override fun A0() {
        // Disposes pending requests only, without calling mMixpanel.e().
        disposables.clear()
        super.A0()
    }

    /**
     * Same steps as H0: requests are disposed and e() is called before super.
     */
    override fun s0() {
        disposables.clear()
        mMixpanel.e()
        super.s0()
    }

    override fun t0() {
        // Only delegates and adds no behaviour of its own.
        super.t0()
    }
}
