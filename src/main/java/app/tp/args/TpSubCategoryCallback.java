/*
 * Handles both outcomes of the sub-category request for TpSubCategoryFragment: a hides the loading
 * animation and, when the body has categories, replaces the sub-category adapter's rows; b only
 * hides the animation.
 */
package app.tp.args;

import ai.supersub.training.app.data.models.Categories;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.ui.fragments.recomender.TpSubCategoryFragment;

import android.view.View;

import java.util.List;

import v.n.b.g;

import z.c0;

/**
 * Callback for the sub-category request of the training program questions: hides the loader and
 * shows the categories the server sent in the fragment's list.
 */
public final class TpSubCategoryCallback implements z.f<CategorySuccessResponse> {
    public final TpSubCategoryFragment fragment;

    public TpSubCategoryCallback(TpSubCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(z.d_2<CategorySuccessResponse> call, c0<CategorySuccessResponse> response) {
        g.e(call, "call");
        g.e(response, "response");
        // Hidden before any check, so the loader goes away even when the body is empty.
        fragment.getStatusBarAnimation().setVisibility(View.GONE);
        CategorySuccessResponse body = response.b;
        // A null body or a null category list leaves the adapter's previous rows in place.
        if (body == null || body.getCategories() == null) {
            return;
        }
        List<Categories> categories = body.getCategories();
        // clear and addAll change the adapter's list in place before a full redraw.
        fragment.getSubCategoryAdapter().categories.clear();
        fragment.getSubCategoryAdapter().categories.addAll(categories);
        fragment.getSubCategoryAdapter().notifyDataSetChanged();
    }

    @Override
    public void b(z.d_2<CategorySuccessResponse> call, Throwable t) {
        g.e(call, "call");
        g.e(t, "t");
        // On failure the list keeps whatever rows it already showed.
        fragment.getStatusBarAnimation().setVisibility(View.GONE);
    }
}
