/*
 * Reacts to a new category list: it shows the swipe-refresh container, marks every category
 * enabled and replaces the adapter's list with the new one. a casts its argument to
 * CategorySuccessResponse and reads the views and the adapter from the fragment given at
 * construction. It ends by notifying the adapter so the list is redrawn.
 */
package app.feed.nav;

import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.ui.fragments.feedworkout.FeedSubCategoryFragment;

import android.view.ViewGroup;

import app.ui.adapters.CategoryAdapter;

import java.util.Iterator;
import java.util.List;

import p.p.q_2;

import v.n.b.g;

public final class FeedSubCategoryListObserver<T> implements q_2 {
    public final FeedSubCategoryFragment fragment;

    public FeedSubCategoryListObserver(FeedSubCategoryFragment feedSubCategoryFragment) {
        this.fragment = feedSubCategoryFragment;
    }

    @Override // p.p.q_2
    public final void a(Object obj) {
        CategorySuccessResponse response = (CategorySuccessResponse) obj;
        ViewGroup swipeRefresh = FeedSubCategoryFragment.getDataBinding(this.fragment).swipeRefresh;
        g.d(swipeRefresh, "dataBinding.swiperefresh");
        // 0 makes the container visible. FeedSubCategoryStatusObserver hides this same container
        // when a true status arrives.
        swipeRefresh.setVisibility(0);
        // Items are enabled before the list reaches the adapter, so the redraw below already sees
        // them enabled.
        Iterator<Categories> iterator = response.getCategories().iterator();
        while (iterator.hasNext()) {
            iterator.next().setEnabled(true);
        }
        CategoryAdapter adapter = this.fragment.adapter;
        List<Categories> categories = response.getCategories();
        if (adapter == null) {
            throw null;
        }
        g.e(categories, "newlist");
        // Clearing and then adding replaces the contents in place; the adapter keeps the same list
        // object.
        adapter.categories.clear();
        adapter.categories.addAll(categories);
        // tell the adapter's observers that the items changed
        adapter.notifyDataSetChanged();
    }
}
