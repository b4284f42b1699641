/*
 * Replaces the category adapter's contents with the categories carried by each delivered response,
 * then asks the adapter to redraw.
 */
package app.ui.listeners;

import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.ui.activity.navigationscreens.BadgesActivity;
import d.a.a.a.f.collections.CategoriesAdapter;

import java.util.List;

import p.p.q_2;

import v.n.b.g;

public final class CategoriesObserver<T> implements q_2 {

    public final BadgesActivity activity;

    public CategoriesObserver(BadgesActivity badgesActivity) {
        this.activity = badgesActivity;
    }

    @Override
    public final void a(Object obj) {
        CategorySuccessResponse response = (CategorySuccessResponse) obj;
        CategoriesAdapter categoriesAdapter = this.activity.categoriesAdapter;
        // Unlike BadgesObserver, the list here comes from the response itself, so an empty
        // response leaves the adapter empty.
        List<Categories> list = response.getCategories();
        // A null adapter throws instead of updating.
        if (categoriesAdapter != null) {
            g.e(list, "newlist");
            categoriesAdapter.categories.clear();
            categoriesAdapter.categories.addAll(list);
            categoriesAdapter.notifyDataSetChanged();
        } else {
            throw null;
        }
    }
}
