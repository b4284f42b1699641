/*
 * Touch handler on a review row's rearrange icon that hands the row's holder to the adapter's
 * ViewHolderListener on both press and release.
 */
package app.ui.adapters;

import android.view.MotionEvent;
import android.view.View;

public final class ReviewTouchListener implements View.OnTouchListener {
    public final ReviewAdapter adapter;
    public final ReviewAdapter.ReviewViewHolder holder;

    public ReviewTouchListener(
            ReviewAdapter adapter,
            ReviewAdapter.ReviewViewHolder holder
    ) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            adapter.mStartDragListener.onViewHolderBound(holder);
        }
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
