/*
 * Registered as a RecyclerView item touch listener, it feeds every touch over a row to a
 * GestureDetector. When the detector reports a single tap, it calls the listener with that row's
 * view and adapter position.
 */
package ai.supersub.training.app.ui.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns single taps on a RecyclerView's rows into OnItemClickListener calls with the row tapped.
 * Touches are never consumed, so the rows' own buttons still get their clicks.
 */
public final class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public ItemClickTouchListener(RecyclerView recyclerView, OnItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        // Only onSingleTapUp returns true, so the detector's onTouchEvent reports true for the up
        // event of a single tap. It reports false for downs, scrolls, flings and long presses.
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // A row that is being removed or is not yet bound has no adapter position, so it is
            // not reported.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(child, position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
