/*
 * Keeps a mutable list of drill rows and binds each one to a row_track_drill view, whose result
 * text depends on the drill's format. The list passed to the constructor is the same list the
 * adapter reads and that n rewrites in place, so the caller and the adapter share it.
 * onBindViewHolder reads that list by position and hands each row's tap to the listener together
 * with the DrillsItem bound to the row.
 */
package app.trackprogress.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.DrillsItem;
import app.ui.listeners2.DrillItemListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the drills tracked for one category on the chosen date, each with its result: minutes for
 * a timer drill, the count for an open drill, hits out of the total for sets and reps. A tap on a
 * row goes to the listener.
 */
public final class TrackDrillAdapter extends RecyclerView.Adapter<TrackDrillAdapter.ViewHolder> {
    public final ArrayList<DrillsItem> drills;
    public final DrillItemListener listener;

    public TrackDrillAdapter(ArrayList<DrillsItem> drills, DrillItemListener listener) {
        this.drills = drills;
        this.listener = listener;
    }

    /** Replaces the rows with the given drills. */
    public void n(List<DrillsItem> newDrills) {
        // The list is cleared and refilled in place rather than swapped, which keeps the field
        // final and the caller's list in step. notifyDataSetChanged then rebinds every visible
        // row, because no finer change is reported.
        drills.clear();
        drills.addAll(newDrills);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return drills.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_track_drill, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DrillsItem drill = drills.get(position);
        holder.title.setText(v.s.i.a(drill.getTitle(), Locale.getDefault()));
        String result;
        if ("timer".equals(drill.getFormat())) {
            result = (drill.getDuration() / 60) + " mins";
        } else if ("open".equals(drill.getFormat())) {
            result = String.valueOf(drill.getHits());
        } else {
            // Any other format falls here, and so does a null one, because "timer".equals(null) is
            // false. The total is hits plus misses, so 7 hits and 3 misses show "7/10".
            result = drill.getHits() + "/" + (drill.getHits() + drill.getMisses());
        }
        holder.result.setText(result);
        // The lambda captures the drill bound at this position. Each bind replaces a recycled
        // holder's listener, so a tap reports the item last bound to that row.
        holder.itemView.setOnClickListener(view -> listener.onDrillItemClick(drill));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView result;

        public ViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.textViewTrackDrillName);
            this.result = view.findViewById(R.id.textViewTrackDrillResult);
        }
    }
}
