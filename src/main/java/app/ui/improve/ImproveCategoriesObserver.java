/*
 * Observer that fills the ImproveActivity's category list from a CategorySuccessResponse. It
 * reveals recyclerViewImprove, which ImproveLoadingObserver hides while loading, sorts the
 * categories by their enabled flag with CategoryEnabledComparator and replaces the contents of the
 * activity's categoryAdapter.
 */
package app.ui.improve;

import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.ui.activity.onboarding.ImproveActivity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.CategoryAdapter2;

import java.util.List;

import p.p.q_2;

import v.n.b.g;

public final class ImproveCategoriesObserver<T> implements q_2 {
    public final ImproveActivity activity;

    public ImproveCategoriesObserver(ImproveActivity improveActivity) {
        this.activity = improveActivity;
    }

    @Override
    public void a(Object obj) {
        CategorySuccessResponse categorySuccessResponse2 = (CategorySuccessResponse) obj;
        ViewGroup viewGroup = (RecyclerView) this.activity.findViewCached(ResourceIds.recyclerViewImprove);
        g.d(viewGroup, "recyclerViewImprove");
        viewGroup.setVisibility(0);
        List categories = categorySuccessResponse2.getCategories();
        CategoryAdapter2 categoryAdapter = this.activity.categoryAdapter;
        // sortedWith returns a new sorted list, so the response's own category list is not
        // reordered.
        List list = kotlin.collections.CollectionsKt.sortedWith(categories, new CategoryEnabledComparator<>());
        // A missing adapter ends in throw null, a NullPointerException, before any items change.
        if (categoryAdapter == null) {
            throw null;
        }
        g.e(list, "newList");
        // Replace the adapter's items with the sorted categories and refresh it
        categoryAdapter.items.clear();
        categoryAdapter.items.addAll(list);
        categoryAdapter.notifyDataSetChanged();
    }
}
