/*
 * Applies the result of a category-list request to WorkoutCategoryFragment. Both callback methods
 * stop the swipe-refresh indicator and set the status view to GONE (8). The method that receives a
 * response also replaces the adapter's categories with the returned list, sorted by
 * CategoryEnabledComparator. The fragment given to the constructor is the only state. Its
 * swipeRefresh and categoriesAdapter fields are read when a result arrives, so they must already
 * be set by then.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutCategoryFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.ui.adapters.CategoriesAdapter;
import z.c0;

public final class CategoriesFetchCallback implements z.f<CategorySuccessResponse> {
    public final WorkoutCategoryFragment fragment;

    @Override
    public void a(z.d_2<CategorySuccessResponse> call, c0<CategorySuccessResponse> response) {
        v.n.b.g.e(call, "call");
        v.n.b.g.e(response, "response");
        // A null swipeRefresh skips every UI step and ends in the exception thrown at the end of
        // the method.
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            WorkoutCategoryFragment.getStatus(this.fragment).setVisibility(8);
            // When b or its category list is null, the method returns and the adapter keeps
            // showing its old rows.
            CategorySuccessResponse categorySuccessResponse = response.b;
            if (categorySuccessResponse != null) {
                List<Categories> categories = categorySuccessResponse.getCategories();
                if (categories != null) {
                    WorkoutCategoryFragment workoutCategoryFragment = this.fragment;
                    CategoriesAdapter categoriesAdapter = workoutCategoryFragment.categoriesAdapter;
                    if (categoriesAdapter != null) {
                        // sortedWith builds a new, stably sorted list, so categories that compare
                        // equal keep the order they had in the response.
                        List sortedCategories = kotlin.collections.CollectionsKt.sortedWith(categories, new CategoryEnabledComparator());
                        v.n.b.g.e(sortedCategories, "newList");
                        // The adapter's own list is emptied and refilled in place before
                        // notifyDataSetChanged. For example, 5 old rows and 3 returned categories
                        // leave exactly those 3 sorted rows.
                        categoriesAdapter.categories.clear();
                        categoriesAdapter.categories.addAll(sortedCategories);
                        categoriesAdapter.notifyDataSetChanged();
                        return;
                    }
                    v.n.b.g.m("adapter");
                    throw null;
                }
                return;
            }
            return;
        }
        v.n.b.g.m("swipeRefresh");
        throw null;
    }

    @Override
    public void b(z.d_2<CategorySuccessResponse> call, Throwable throwable) {
        v.n.b.g.e(call, "call");
        v.n.b.g.e(throwable, "t");
        // On a thrown error only the indicators are reset, and the list keeps its previous
        // contents.
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            WorkoutCategoryFragment.getStatus(this.fragment).setVisibility(8);
            return;
        }
        v.n.b.g.m("swipeRefresh");
        throw null;
    }

    public CategoriesFetchCallback(WorkoutCategoryFragment workoutCategoryFragment) {
        this.fragment = workoutCategoryFragment;
    }
}
