package app.ui.home;

import ai.supersub.training.app.data.models.Categories;

import android.view.View;

/**
 * Forwards a click on a category row to the listener of the {@link CategoryAdapter}.
 */

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public final Categories category;


    /**
     * Captures the item at bind time; a later change to the adapter's list does not change which
     * category is reported.
     */
    public CategoryClickListener(CategoryAdapter adapter, Categories item) {
        super();
        this.adapter = adapter;
        this.category = item;
    }

    @Override
    public final void onClick(View it) {

        // The adapter's listener is final and set in its constructor, so it is read on each click.
        adapter.clickListener.onCategoryClick(it, category);

    }
}
