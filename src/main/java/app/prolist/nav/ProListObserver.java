/*
 * Applies a GetAllBasicCategoryResponse to ProListFragment: makes its recycler visible and
 * replaces the adapter's items with the response's available categories.
 */
package app.prolist.nav;

import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem;
import ai.supersub.training.app.data.models.learnfrombasics.GetAllBasicCategoryResponse;
import ai.supersub.training.app.ui.fragments.pro.ProListFragment;

import app.ralvizo.adapters.ProListAdapter;

import java.util.List;

import p.p.q_2;

/**
 * Shows the refreshed list of pros' categories: makes the list visible and replaces the adapter
 * contents with the categories of the response.
 */
public final class ProListObserver<T> implements q_2 {
    public final ProListFragment fragment;

    public ProListObserver(ProListFragment proListFragment) {
        this.fragment = proListFragment;
    }

    @Override // p.p.q_2
    public final void a(Object obj) {
        GetAllBasicCategoryResponse response = (GetAllBasicCategoryResponse) obj;
        // 0 is View.VISIBLE; the list is shown before the data is checked.
        this.fragment.proListRecycler.setVisibility(0);
        List<AvailableCategoriesItem> categories = response.getAvailableCategories();
        ProListAdapter adapter = this.fragment.adapter;
        // Cleared even when the response has no categories, so a null list leaves the screen empty
        // rather than showing old rows; notifyDataSetChanged runs in both cases.
        adapter.items.clear();
        if (categories != null) {
            adapter.items.addAll(categories);
        }
        adapter.notifyDataSetChanged();
    }
}
