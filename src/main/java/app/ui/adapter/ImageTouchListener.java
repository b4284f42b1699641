/*
 * Does for ReviewedImagesAdapter what AreaImageTouchListener does for its adapter. With two or
 * more pointers down, or an image that can scroll sideways, the stored parent is told not to
 * intercept until ACTION_UP.
 */
package app.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ImageTouchListener implements View.OnTouchListener {
    public final ReviewedImagesAdapter adapter;

    public ImageTouchListener(ReviewedImagesAdapter reviewedImagesAdapter) {
        this.adapter = reviewedImagesAdapter;
    }

    // While the image is pinched or can still pan, keep the parent from stealing the gesture
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() >= 2 || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)) {
            int action = motionEvent.getAction();
            // getAction() is read unmasked, so a second finger's pointer-down and pointer-up
            // events carry index bits, match none of 0, 1 or 2, and return true.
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
            // Returning false for down and move passes the event on to the view's own
            // onTouchEvent.
            return false;
        }
        return true;
    }
}
