/*
 * Binds SectionHeaderSearchItem titles into row_typ_search, the same row layout the category list
 * uses, with ic_check at the end of the row at selectedPosition. The adapter reads
 * selectedPosition and listener but never writes them, so the dialog code must set the position
 * and redraw to move the check.
 */
package app.trackprogress.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.SectionHeaderSearchItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the drills of the chosen category in the track-progress drill dialog. The row at
 * selectedPosition carries a check mark; a tap on a row goes to the listener with its position.
 */
public final class SectionHeaderSearchAdapter extends RecyclerView.Adapter<SectionHeaderSearchAdapter.ViewHolder> {
    /**
     * The caller's list, changed in place by setItems, so outside references see every
     * replacement.
     */
    public final ArrayList<SectionHeaderSearchItem> items;
    /**
     * Optional; while null, taps do nothing.
     */
    public SectionHeaderItemClickListener listener;
    /**
     * -1 leaves every row unchecked until a drill is chosen.
     */
    public int selectedPosition = -1;

    public SectionHeaderSearchAdapter(ArrayList<SectionHeaderSearchItem> items) {
        this.items = items;
    }

    /** Replaces the rows with the given list. */
    public void setItems(List<SectionHeaderSearchItem> newItems) {
        // Passing this same list empties it, because clear runs before addAll.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_typ_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SectionHeaderSearchItem item = items.get(position);
        holder.title.setText(v.s.i.a(item.getTitle(), Locale.getDefault()));
        // Rewritten on every bind so recycled views drop an old check; only the end drawable is
        // ever set, the other three are cleared.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, position == selectedPosition ? R.drawable.ic_check : 0, 0);
        // The position comes from getAdapterPosition at tap time, which can be
        // RecyclerView.NO_POSITION (-1) during removal, while item is the one bound earlier.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, holder.getAdapterPosition(), item);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            // The layout must hold textViewSearchItem, otherwise title is null and binding throws
            // NullPointerException.
            this.title = view.findViewById(R.id.textViewSearchItem);
        }
    }

    /** Tap on a drill row. */
    public interface SectionHeaderItemClickListener {
        void onItemClick(View view, int position, SectionHeaderSearchItem sectionHeaderItem);
    }
}
