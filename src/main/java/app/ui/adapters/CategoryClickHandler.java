/*
 * Forwards a click on a category card to the owning CategoriesAdapter's listener, passing the
 * clicked view and the Categories object captured when the row was bound.
 */
package app.ui.adapters;

import ai.supersub.training.app.data.models.Categories;

import android.view.View;

import app.ui.listeners2.CategoryClickListener;

import v.n.b.g;

public final class CategoryClickHandler implements View.OnClickListener {
    public final Categories category;
    public final CategoriesAdapter adapter;

    public CategoryClickHandler(CategoriesAdapter categoriesAdapter, Categories categories) {
        this.adapter = categoriesAdapter;
        this.category = categories;
    }

    @Override
    public final void onClick(View view) {
        CategoryClickListener clickListener = this.adapter.listener;
        g.d(view, "it");
        clickListener.onCategoryClick(view, this.category);
    }
}
