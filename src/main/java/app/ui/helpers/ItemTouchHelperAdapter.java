/*
 * Implemented by the adapters that ItemTouchCallback drives. Both drag hooks take a
 * ReviewAdapter.ReviewViewHolder, so only rows with that holder type receive them.
 */
package app.ui.helpers;

import app.ui.adapters.ReviewAdapter;

/**
 * What a list adapter does when ItemTouchCallback drags its rows: move a row, and hear when a
 * drag starts and ends on a row.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemSelected(ReviewAdapter.ReviewViewHolder itemViewHolder);

    void onItemClear(ReviewAdapter.ReviewViewHolder itemViewHolder);
}
