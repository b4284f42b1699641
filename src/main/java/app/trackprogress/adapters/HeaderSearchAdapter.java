/*
 * Binds HeaderSearchItem rows into row_typ_search views and marks the row whose position equals
 * selectedPosition with ic_check. selectedPosition and listener are public and set from outside;
 * the adapter never changes selectedPosition itself, so the caller must update it and redraw for
 * the check to move.
 */
package app.trackprogress.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.HeaderSearchItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the categories (section headers) of the track-progress category dialog. The row at
 * selectedPosition carries a check mark; a tap on a row goes to the listener with its position.
 */
public final class HeaderSearchAdapter extends RecyclerView.Adapter<HeaderSearchAdapter.ViewHolder> {
    /**
     * The caller's own list: setItems clears and refills this same object, so any outside
     * reference sees the change.
     */
    public final ArrayList<HeaderSearchItem> items;
    /**
     * May be null; taps are then ignored.
     */
    public HeaderItemClickListener listener;
    /**
     * -1 matches no position, so no row is checked until a caller sets it.
     */
    public int selectedPosition = -1;

    public HeaderSearchAdapter(ArrayList<HeaderSearchItem> items) {
        this.items = items;
    }

    /** Replaces the rows with the given list. */
    public void setItems(List<HeaderSearchItem> newItems) {
        // If newItems is this same list, clear empties it first and nothing is added back.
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
        HeaderSearchItem item = items.get(position);
        holder.title.setText(v.s.i.a(item.getSectionHeader(), Locale.getDefault()));
        // Set or removed on every bind, so a recycled view never keeps an old mark; the left, top
        // and bottom drawables are always cleared.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, position == selectedPosition ? R.drawable.ic_check : 0, 0);
        // The item is captured at bind time, but the position is read at click time and can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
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
            // row_typ_search must contain textViewSearchItem, otherwise title is null and binding
            // throws NullPointerException.
            this.title = view.findViewById(R.id.textViewSearchItem);
        }
    }

    /** Tap on a category row. */
    public interface HeaderItemClickListener {
        void onItemClick(View view, int position, HeaderSearchItem headerItem);
    }
}
