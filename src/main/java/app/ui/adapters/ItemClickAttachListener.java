/*
 * Wires click handling onto RecyclerView rows: each child gets a click handler when attached and
 * loses it when detached, and every click reaches one ItemClickListener with the row's view and
 * adapter position.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView recyclerView;
    public final ItemClickListener listener;

    public ItemClickAttachListener(
            RecyclerView recyclerView,
            ItemClickListener listener
    ) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The position is read when the click happens, not at attach time, so it follows rows that
        // have moved since attaching.
        view.setOnClickListener(clicked -> {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
            listener.onItemClick(view, holder.getAdapterPosition());
        });
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        view.setOnClickListener(null);
    }
}
