/*
 * Binds a list of notes to RecyclerView rows that show the title, the formatted creation date and
 * the body. Each row's layout opens its note through the supplied NoteClickListener. Creation
 * dates arrive as yyyy-MM-dd text, and getNoteDate shows them as dd-MMM-yyyy.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.notes.Notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.NoteClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class NotesAdapter extends RecyclerView.Adapter {
    public final ArrayList<Notes> notes;
    public final NoteClickListener listener;

    public NotesAdapter(ArrayList<Notes> notes, NoteClickListener listener) {
        super();
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        parent.getContext();
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note, parent, false);
        return new NotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        NotesViewHolder holder = (NotesViewHolder) viewHolder;
        Notes note = notes.get(position);
        TextView titleView = (TextView) holder.view.findViewById(ResourceIds.textViewNoteTitle);
        // The title passes through v.s.i.a with the device's default locale before it is
        // displayed.
        titleView.setText(v.s.i.a(note.getTitle(), Locale.getDefault()));

        TextView dateView = (TextView) holder.view.findViewById(ResourceIds.textViewNoteDate);
        dateView.setText(getNoteDate(note.getDateCreated()));
        TextView descView = (TextView) holder.view.findViewById(ResourceIds.textViewNoteDesc);
        descView.setText(note.getBody());
        ((ConstraintLayout) holder.view.findViewById(ResourceIds.layoutnote)).setOnClickListener(new NoteRowClickListener(this, note));
    }

    public static final class NotesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row; its child views are found from it on every bind.
         */
        public View view;

        public NotesViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }


    /**
     * Parses with the input pattern and reformats with the output pattern, both in Locale.US so
     * month names stay English on any device; an input whose month is 03 shows that month as Mar.
     * A null date also lands in the catch.
     */
    private String getNoteDate(String date) {
        String pattern = "dd-MMM-yyyy";
        String inputPattern = "yyyy-MM-dd";
        String newDate = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat(inputPattern, Locale.US);
            Date dateToformat = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateToformat.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            newDate = sdf.format(calendar.getTime());
        } catch (Exception e) {
            // an unparseable date is shown as empty text
        }
        return newDate;
    }
}
