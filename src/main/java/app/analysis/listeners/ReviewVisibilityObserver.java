/*
 * Reacts to a boolean flag on CoachReviewActivity by showing the status bar while the flag is true
 * and hiding the toolbar and review container at the same moment.
 */
package app.analysis.listeners;

import ai.supersub.training.app.ui.activity.rallalio.CoachReviewActivity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewVisibilityObserver<T> implements Observer<Boolean> {
    public final CoachReviewActivity activity;

    public ReviewVisibilityObserver(CoachReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // Unboxing means a null value throws NullPointerException; true maps to View.VISIBLE and
        // false to View.GONE.
        this.activity.getStatusBar().setVisibility(it ? 0 : 8);
        // On false only the status bar changes; the toolbar and review container keep whatever
        // visibility other code gave them.
        if (it) {
            ViewGroup viewGroup = this.activity.toolbarLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(8);
                FrameLayout frameLayout = this.activity.reviewContainer;
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("llReviewLayout");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("llToolbar");
                throw null;
            }
        }
    }
}
