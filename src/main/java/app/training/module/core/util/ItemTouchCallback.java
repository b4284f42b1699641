/*
 * Connects ItemTouchHelper events to an ItemTouchHelperAdapter. Each move step calls onItemMove
 * with the two adapter positions. The start and end of a drag call onItemSelected and onItemClear,
 * but only for rows held by ReviewAdapter.ReviewViewHolder.
 */
package app.training.module.core.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ReviewAdapter;
import app.ui.helpers.ItemTouchHelperAdapter;

/**
 * Lets the selected videos be put in order by dragging a row up or down; drags start from the
 * row's rearrange icon (the adapter asks for them), not from a long press, and rows are not swiped.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final ItemTouchHelperAdapter adapter;

    public ItemTouchCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The drag flags allow only up and down, and the swipe flags are 0, so no horizontal drag
        // or swipe starts.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, so the drag continues from the
        // target's position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Reacts only to a drag starting. When the row is dropped, the idle state arrives with a
        // null holder, and that end is handled in clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ReviewAdapter.ReviewViewHolder) {
            adapter.onItemSelected((ReviewAdapter.ReviewViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass restores the row's default look before the adapter is told the drag has
        // ended.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ReviewAdapter.ReviewViewHolder) {
            adapter.onItemClear((ReviewAdapter.ReviewViewHolder) viewHolder);
        }
    }
}
