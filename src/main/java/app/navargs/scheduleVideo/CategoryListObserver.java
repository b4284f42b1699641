/*
 * Applies a loaded CategorySuccessResponse to WorkoutSubCategoryFragment: reveals the
 * swipe-refresh container, marks every category enabled, and swaps the categories into the
 * fragment's subCategoriesAdapter; LoadingStatusObserver hides that same container while a load
 * runs.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutSubCategoryFragment;

import app.ui.adapters.CategoryAdapter;

import java.util.List;

import p.p.q_2;

/**
 * Shows the loaded sub-categories: makes the list visible, enables every one of them and replaces
 * the adapter contents.
 */
public final class CategoryListObserver<T> implements q_2 {
    public final WorkoutSubCategoryFragment fragment;

    public CategoryListObserver(WorkoutSubCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // Anything but a CategorySuccessResponse fails here with ClassCastException.
        CategorySuccessResponse response = (CategorySuccessResponse) obj;
        // Runs before the null check, so the list reappears even when the response has no
        // categories; 0 is View.VISIBLE.
        WorkoutSubCategoryFragment.getDataBinding(this.fragment).swipeRefresh.setVisibility(0);
        List<Categories> categories = response.getCategories();
        // With null categories the adapter keeps its previous rows.
        if (categories == null) {
            return;
        }
        for (Categories category : categories) {
            category.setEnabled(true);
        }
        CategoryAdapter adapter = this.fragment.subCategoriesAdapter;
        // Clear then addAll keeps the adapter's own list instance, and notifyDataSetChanged
        // redraws every row since no finer change is reported.
        adapter.categories.clear();
        adapter.categories.addAll(categories);
        adapter.notifyDataSetChanged();
    }
}
