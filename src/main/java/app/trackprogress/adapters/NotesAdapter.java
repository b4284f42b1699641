/*
 * Binds each Notes entry's title and body into a row_track_note view and sends taps to the
 * TrackNoteListener given at construction.
 */
package app.trackprogress.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.Notes;
import app.ui.listeners2.TrackNoteListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the notes of the chosen date's progress entry, title and body. A tap on a row passes its
 * note to the listener.
 */
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ViewHolder> {
    /**
     * Kept by reference and never changed here, so callers that edit it must notify the adapter
     * themselves.
     */
    public final ArrayList<Notes> notes;
    /**
     * Not null-checked; with a null listener a tap throws NullPointerException.
     */
    public final TrackNoteListener listener;

    public NotesAdapter(ArrayList<Notes> notes, TrackNoteListener listener) {
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_track_note, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notes note = notes.get(position);
        holder.title.setText(v.s.i.a(note.getTitle(), Locale.getDefault()));
        // The body is set as given; only the title passes through v.s.i.a.
        holder.body.setText(note.getBody());
        // The note is captured at bind time; since rows rebind when data changes, a tap sends the
        // note last bound to that row.
        holder.itemView.setOnClickListener(view -> listener.onTrackNoteClick(note));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView body;

        public ViewHolder(View view) {
            super(view);
            // Both ids must be in row_track_note, otherwise the fields are null and binding throws
            // NullPointerException.
            this.title = view.findViewById(R.id.textViewTrackNoteTitle);
            this.body = view.findViewById(R.id.textViewTrackNoteBody);
        }
    }
}
