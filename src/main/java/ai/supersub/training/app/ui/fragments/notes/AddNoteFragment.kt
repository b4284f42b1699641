/*
 * Shows a form for writing a new note or editing an existing one, then sends it to the training
 * API. onCreateView binds the views first, so that onViewCreated can read the navigation arguments
 * and stored credentials, fill the form in edit mode and wire the buttons. save() builds a
 * NotesItem and either posts it or updates the existing note. Both request kinds go into one
 * CompositeDisposable, which onStop clears and onDestroy disposes, and their results go to
 * PostNoteCallback or UpdateNoteCallback, which receive this fragment.
 */
package ai.supersub.training.app.ui.fragments.notes

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.notes.Notes
import ai.supersub.training.app.data.models.notes.NotesItem
import app.ui.adapters.NavigationHelper
import app.notes.nav.AddNoteFragmentArgs
import app.notes.nav.PostNoteCallback
import app.notes.nav.UpdateNoteCallback
import app.network.api.TrainingApi
import app.network.api.ViewModelFactory
import app.prefs.STMPreference
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import q.n.a.f.r_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AddNoteFragment : Fragment() {

    lateinit var backButton: ImageButton
    lateinit var saveText: TextView
    lateinit var titleEdit: EditText
    lateinit var noteEdit: EditText
    /**
     * Set only from the navigation arguments; "create" selects the post path in save(), "edit"
     * fills the form, and any other value is treated as an update.
     */
    lateinit var type: String
    /**
     * Gives the title and body for the form and the _id that update requests and analytics events
     * use.
     */
    lateinit var note: Notes
    lateinit var progressBar: LottieAnimationView
    /**
     * This field and the three below are filled in onViewCreated, and every post or update request
     * sends them.
     */
    lateinit var noteService: TrainingApi
    lateinit var authStrategy: String
    lateinit var headerToken: String
    lateinit var userId: String
    /**
     * Holds the observer of each request started by save(), so the lifecycle methods below can
     * cancel them.
     */
    val disposables = CompositeDisposable()

    // Mixpanel Analytics
    lateinit var mixpanel: r_2

    // Firebase Analytics
    lateinit var analytics: FirebaseAnalytics

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        // A save still running goes on while the fragment is only paused.
        mixpanel.flush()
        super.onPause()
    }

    override fun onStop() {
        // Clearing cancels running requests but keeps the composite usable, so a save started
        // after the fragment comes back is tracked normally.
        disposables.clear()
        mixpanel.flush()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mixpanel = AnalyticsHelper.getMixpanelTracker(requireContext())
        analytics = FirebaseAnalytics.getInstance(requireContext())

        // The !! throws if the fragment has no activity at this point.
        noteService = (activity?.applicationContext?.let { ViewModelFactory(it).create(TrainingApi::class.java) })!!
        headerToken = "Bearer ${STMPreference.instance?.getString("userAuthToken", "")}"
        // These !! calls throw if the preference store has no instance, so it must exist before
        // this fragment is shown.
        authStrategy = STMPreference.instance?.getString("auth_strategy", "supersub")!!
        STMPreference.instance?.getString("SelectedLanguage", "en")!!
        userId = STMPreference.instance?.getString("userUid", "")!!

        // If arguments are null, type and note stay uninitialized and the read of type just below
        // throws.
        arguments?.let {
            type = AddNoteFragmentArgs.fromBundle(it).type
            note = AddNoteFragmentArgs.fromBundle(it).note
        }

        if (type == "edit") {
            saveText.text = getString(R.string.update)
            titleEdit.setText(note.title)
            noteEdit.setText(note.body)

            // A JSONException here is rethrown unchecked, so a failed encoding crashes rather than
            // skipping the event.
            try {
                val eventProperties = JSONObject()
                eventProperties.put("environment","prod")
                eventProperties.put("userId",userId)
                eventProperties.put("noteId",note._id)
                mixpanel.track("view_note",eventProperties)
            } catch (exception:org.json.JSONException) {
                throw RuntimeException("Could not encode view_note in JSON")
            }

            val params = Bundle()
            params.putString("userId",userId)
            params.putString("noteId",note._id)
            analytics.logEvent("view_note",params)
        } else {
            saveText.text = getString(R.string.save)
        }

        // Leaves without saving; any request still running keeps going until onStop clears it.
        backButton.setOnClickListener {
            NavigationHelper.findNavController(view).navigate(NavigationHelper.addNoteToNotesFragment())
        }
        // Each tap starts a new request, because nothing blocks a second tap while the first one
        // is running.
        saveText.setOnClickListener {
            save()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_add_note, container, false)
        backButton = view.findViewById(R.id.notesback)
        saveText = view.findViewById(R.id.textViewSave)
        titleEdit = view.findViewById(R.id.EdittextTitle)
        noteEdit = view.findViewById(R.id.EdittextNote)
        progressBar = view.findViewById(R.id.notesprogress)
        return view
    }

    private fun save() {
        // Only an empty title field is rejected, and the check runs before trimming.
        if (titleEdit.text.isEmpty()) {
            Toast.makeText(activity, getString(R.string.enter_title), Toast.LENGTH_SHORT).show()
            return
        }
        // Title and body are trimmed, so text with leading or trailing spaces is sent without
        // them.
        val add = NotesItem()
        add.title = titleEdit.text.toString().trim()
        add.body = noteEdit.text.toString().trim()
        if (type == "create") {
            try {
                val eventProperties = JSONObject()
                eventProperties.put("environment","prod")
                eventProperties.put("userId",userId)
                mixpanel.track("create_note",eventProperties)
            } catch (exception:org.json.JSONException) {
                throw RuntimeException("Could not encode create_note in JSON")
            }

            val params = Bundle()
            params.putString("userId",userId)
            analytics.logEvent("create_note",params)

            progressBar.visibility = View.VISIBLE
            // Formats the current time in UTC with milliseconds and a literal Z, so the timestamp
            // matches ISO 8601 whatever the device zone is.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            add.dateCreated = simpleDateFormat.format(Date())
            // The network call runs on the io scheduler and its result is delivered on the main
            // thread, where the callback can touch the views.
            val single =
                noteService.postNote(headerToken, authStrategy, userId, add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = PostNoteCallback(this)
            // The callback is subscribed first and then added to disposables, so a clear in onStop
            // cancels it and it does not report back to a stopped fragment.
            observer.apply {
                single.subscribe(this)
                disposables.add(this)
            }

        } else {
            // Update path: the note's _id selects the record, and the trimmed title and body
            // replace its content.
            try {
                val eventProperties = JSONObject()
                eventProperties.put("userId",userId)
                eventProperties.put("environment","prod")
                eventProperties.put("noteId",note._id)
                mixpanel.track("update_note",eventProperties)
            } catch (exception:org.json.JSONException) {
                throw RuntimeException("Could not encode update_note in JSON")
            }

            val params = Bundle()
            params.putString("userId",userId)
            params.putString("noteId",note._id)
            analytics.logEvent("update_note",params)

            // No dateCreated is set here, so only the fields filled above are sent with the
            // update.
            val id = note._id
            progressBar.visibility = View.VISIBLE
            val single =
                noteService.updateNote(headerToken, authStrategy, userId, id, add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Like the post path, the result is handled by the callback, which gets this fragment,
            // and the subscription is tracked in disposables for cancellation.
            val observer = UpdateNoteCallback(this)
            observer.apply {
                single.subscribe(this)
                disposables.add(this)
            }
        }
    }
}
