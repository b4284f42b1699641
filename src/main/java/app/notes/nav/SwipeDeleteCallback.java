/*
 * Deletes the note on a row the user swipes away in the notes list. It removes the note from the
 * adapter at the swiped position and rewrites the count label, so the row is gone before any
 * request starts. It then reports the deletion as a "delete_note" event, with the user id and note
 * id, to two analytics sinks. Finally it starts a DeleteNoteCoroutine on the fragment's
 * NotesViewModel. All fragment state is reached through the NotesLoadObserver it was built with.
 */
package app.notes.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.notes.GetNotesSuccessResponse;
import ai.supersub.training.app.data.models.notes.Notes;
import app.ui.adapters.NotesAdapter;
import ai.supersub.training.app.utils.SwipeCallback;
import app.viewmodels.DeleteNoteCoroutine;
import app.viewmodels.NotesViewModel;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import q.j.a.d.e.s.k;
import q.n.a.f.r_2;

public final class SwipeDeleteCallback extends SwipeCallback {
    public final GetNotesSuccessResponse response;
    public final NotesLoadObserver observer;

    public SwipeDeleteCallback(GetNotesSuccessResponse response, Context context, NotesLoadObserver observer) {
        super(context);
        this.response = response;
        this.observer = observer;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        NotesAdapter adapter = observer.fragment.adapter;
        // The swiped note is the one the list shows at that row now: the response this callback
        // was made with is not changed by earlier swipes, so its index would name another note.
        int position = viewHolder.getLayoutPosition();
        // remove returns the removed note, whose id is used for every step below. Swiping the
        // third visible row gives position 2.
        Notes note = adapter.notes.remove(position);
        // Telling the adapter about this one row lets only that row animate out, instead of
        // redrawing the whole list.
        adapter.notifyItemRemoved(position);
        TextView totalNotes = observer.fragment.tvTotalNotes;
        if (totalNotes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTotalNotes");
        }

        StringBuilder builder = new StringBuilder();
        // The count is of the notes still listed.
        totalNotes.setText(builder.append(adapter.notes.size()).append(" ").append(observer.fragment.getString(R.string.notes)).toString());
        // A JSONException is rethrown as a RuntimeException, so a failure here ends the swipe
        // handling before the Firebase event and the delete request, after the row is already
        // removed.
        try {
            JSONObject props = new JSONObject();
            String userId = observer.fragment.userId;
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
            }

            props.put("userId", userId);
            props.put("noteId", note.get_id());
            // The environment property is always the fixed string "prod".
            props.put("environment", "prod");
            r_2 mixpanel = observer.fragment.mMixpanel;
            if (mixpanel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMixpanel");
            }

            // Report the deletion to Mixpanel
            if (!mixpanel.l()) {
                mixpanel.p("delete_note", props, false);
            }
        } catch (JSONException e) {
            throw new RuntimeException("Could not encode view_note in JSON");
        }

        Bundle delBundle = new Bundle();
        // userId is read and checked again because the earlier local belongs to the try block.
        String userId = observer.fragment.userId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }

        delBundle.putString("userId", userId);
        delBundle.putString("noteId", note.get_id());
        FirebaseAnalytics firebaseAnalytics = observer.fragment.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        }

        // Same event name and ids as the JSON properties, this time as Bundle entries.
        firebaseAnalytics.logEvent("delete_note", delBundle);
        NotesViewModel viewModel = observer.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        String noteId = note.get_id();
        // A note without an id stops here, after both analytics events have been sent and the row
        // removed, so no delete request is started.
        Intrinsics.checkNotNullParameter(noteId, "noteid");
        k.Y0(viewModel, null, null, new DeleteNoteCoroutine(viewModel, noteId, null), 3, null);
    }
}
