/*
 * onCreateView inflates the layout and binds the views. onViewCreated, which needs them, then sets
 * up analytics and the user id, attaches the adapter and subscribes NotesLoadObserver and
 * ProgressObserver to the view model's notes and isLoading. It also wires back and add, and last
 * launches GetNotesCoroutine. The fragment is the adapter's NoteClickListener, so note taps arrive
 * in onNoteClick. Both add and onNoteClick navigate with NotesToAddNoteDirections.
 */
package ai.supersub.training.app.ui.fragments.notes

import ai.supersub.training.app.R
import app.training.module.common.analytics.tracking.AnalyticsHelper
import ai.supersub.training.app.data.models.notes.Notes
import app.ui.adapters.NavigationHelper
import app.ui.adapters.NotesAdapter
import app.ui.listeners2.NoteClickListener
import app.notes.nav.NotesLoadObserver
import app.notes.nav.NotesToAddNoteDirections
import app.notes.nav.ProgressObserver
import app.prefs.STMPreference
import app.viewmodels.GetNotesCoroutine
import app.viewmodels.NotesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import q.n.a.f.r_2

/**
 * The notes list, start of NotesActivity's graph. It loads the user's notes through
 * NotesViewModel each time its view is made (so also on coming back from AddNoteFragment);
 * NotesLoadObserver fills the list and count, ProgressObserver shows the loading state and
 * SwipeDeleteCallback deletes a swiped note. Add opens AddNoteFragment with type "create", a tap
 * on a note opens it with type "edit" and that note.
 */
class NotesFragment : Fragment(), NoteClickListener {

    /**
     * These are set in onCreateView and replaced whenever the view is made again. As lateinit
     * fields, reading them before that throws.
     */
    lateinit var llContainer: ViewGroup
    lateinit var llBottom: ViewGroup
    lateinit var rvNotes: RecyclerView
    lateinit var tvTotalNotes: TextView
    lateinit var progressBar: ImageView
    lateinit var viewModel: NotesViewModel
    lateinit var userId: String

    // Mixpanel Analytics
    lateinit var mMixpanel: r_2

    // Firebase Analytics
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created once per fragment instance and kept across view recreation, so a new view reattaches
     * the same adapter with the notes it last held.
     */
    @JvmField
    val adapter = NotesAdapter(ArrayList(), this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notes, container, false)
        llContainer = view.findViewById(R.id.layoutContainer)
        llBottom = view.findViewById(R.id.layoutBottom)
        rvNotes = view.findViewById(R.id.recyclerviewnotes)
        tvTotalNotes = view.findViewById(R.id.textViewTotalNotes)
        progressBar = view.findViewById(R.id.progressbar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMixpanel = AnalyticsHelper.getMixpanelTracker(requireContext())
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // A missing "userUid" yields an empty string. The !! throws only if the preference chain
        // gives null.
        userId = STMPreference.getInstance()?.getString("userUid", "")!!
        viewModel = NavigationHelper.viewModelProvider(this).get(NotesViewModel::class.java)

        rvNotes.layoutManager = LinearLayoutManager(requireContext())
        rvNotes.adapter = adapter
        // Observing with viewLifecycleOwner ends each subscription with its view, so a remade view
        // does not stack observers.
        viewModel.notes.observe(viewLifecycleOwner, NotesLoadObserver<Any>(this))
        viewModel.isLoading.observe(viewLifecycleOwner, ProgressObserver<Any>(this))

        view.findViewById<ImageButton>(R.id.backbutton).setOnClickListener {
            requireActivity().finish()
        }
        view.findViewById<View>(R.id.buttonAddNotes).setOnClickListener {
            // A new note still travels as a Notes, an empty one, since the argument is required.
            NavigationHelper.findNavController(view).navigate(NotesToAddNoteDirections("create", Notes(), null))
        }

        // isLoading is set and GetNotesCoroutine launched only after both observers are attached,
        // so what they produce reaches the screen.
        viewModel.isLoading.i(true)
        q.j.a.d.e.s.k.Y0(viewModel, null, null, GetNotesCoroutine(viewModel, null), 3, null)
    }

    /**
     * The tapped note itself is passed as the argument for editing.
     */
    override fun onNoteClick(notes: Notes) {
        NavigationHelper.findNavController(requireView()).navigate(NotesToAddNoteDirections("edit", notes, null))
    }
}
