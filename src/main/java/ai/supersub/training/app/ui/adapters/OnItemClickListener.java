/*
 * Callback for a tapped RecyclerView row, given the row's view and its adapter position.
 */
package ai.supersub.training.app.ui.adapters;

import android.view.View;

/**
 * A tap on a RecyclerView row, with the row's view and its adapter position (see
 * ItemClickTouchListener).
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int position);
}
