/*
 * Drives WorkoutSubCategoryFragment's loading animation and swipe-refresh list from a Boolean
 * loading flag.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.ui.fragments.workoutcreation.WorkoutSubCategoryFragment;

import app.ui.binding.ToolbarRecyclerBinding;

import p.p.q_2;

/**
 * Shows the loading animation while the sub-categories load, and hides the list meanwhile; the
 * list comes back when CategoryListObserver fills it.
 */
public final class LoadingStatusObserver<T> implements q_2 {
    public final WorkoutSubCategoryFragment fragment;

    public LoadingStatusObserver(WorkoutSubCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // Boolean.TRUE.equals counts null or any non-Boolean value as not loading.
        boolean loading = Boolean.TRUE.equals(obj);
        ToolbarRecyclerBinding binding = WorkoutSubCategoryFragment.getDataBinding(this.fragment);
        // 0 is View.VISIBLE and 8 is View.GONE.
        binding.animationView.setVisibility(loading ? 0 : 8);
        if (loading) {
            binding.swipeRefresh.setVisibility(8);
        } else {
            // When loading ends the list stays hidden and only the pull-to-refresh spinner stops;
            // CategoryListObserver makes the list visible again.
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
