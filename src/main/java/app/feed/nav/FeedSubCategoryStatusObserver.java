/*
 * Shows the status animation view while the observed flag is true and removes it when false; on
 * true it also hides the swipe-refresh container. A null value throws when unboxed. The container
 * is never shown again here; FeedSubCategoryListObserver does that when a list arrives.
 */
package app.feed.nav;

import ai.supersub.training.app.ui.fragments.feedworkout.FeedSubCategoryFragment;

import android.view.ViewGroup;
import android.widget.ImageView;

import p.p.q_2;

import v.n.b.g;

public final class FeedSubCategoryStatusObserver<T> implements q_2 {
    public final FeedSubCategoryFragment fragment;

    public FeedSubCategoryStatusObserver(FeedSubCategoryFragment feedSubCategoryFragment) {
        this.fragment = feedSubCategoryFragment;
    }

    @Override // p.p.q_2
    public final void a(Object obj) {
        Boolean bool = (Boolean) obj;
        ImageView status = FeedSubCategoryFragment.getDataBinding(this.fragment).animationView;
        g.d(status, "dataBinding.status");
        g.d(bool, "it");
        // 0 shows the view; 8 removes it from the layout.
        status.setVisibility(bool.booleanValue() ? 0 : 8);
        if (bool.booleanValue()) {
            ViewGroup swipeRefresh = FeedSubCategoryFragment.getDataBinding(this.fragment).swipeRefresh;
            g.d(swipeRefresh, "dataBinding.swiperefresh");
            swipeRefresh.setVisibility(8);
        }
    }
}
