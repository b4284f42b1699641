/*
 * Touch listener for the zoomable images in AreasOfImprovementAdapter rows. It reads the adapter's
 * parent field to stop the RecyclerView intercepting while a gesture is on the image, and lets it
 * intercept again when the finger lifts.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class AreaImageTouchListener implements View.OnTouchListener {
    public final AreasOfImprovementAdapter adapter;

    public AreaImageTouchListener(AreasOfImprovementAdapter areasOfImprovementAdapter) {
        this.adapter = areasOfImprovementAdapter;
    }

    // While the image is pinched or can still pan, keep the parent from stealing the gesture
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // A single finger on an image that cannot pan skips this block, and the final return true
        // consumes the event.
        if (motionEvent.getPointerCount() >= 2 || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)) {
            int action = motionEvent.getAction();
            // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other action returns
            // true.
            if (action != 0) {
                if (action == 1) {
                    ViewGroup releasedParent = this.adapter.parent;
                    if (releasedParent != null) {
                        releasedParent.requestDisallowInterceptTouchEvent(false);
                    }
                    return true;
                }
                if (action != 2) {
                    return true;
                }
            }
            ViewGroup parentView = this.adapter.parent;
            if (parentView != null) {
                parentView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
        return true;
    }
}
