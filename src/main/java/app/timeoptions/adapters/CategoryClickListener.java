/*
 * Handles a tap on a category row. It first tells the adapter's listener which category and
 * position were chosen, then ticks the row's own checkbox through the captured holder. It does not
 * untick other rows or update the adapter's selectedPosition.
 */
package app.timeoptions.adapters;

import ai.supersub.training.app.data.models.Categories;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.ResourceIds;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Categories category;
    public final int position;
    public final CategoryAdapter.CategoryViewHolder holder;

    @Override
    public final void onClick(View it) {
        adapter.listener.onCategoryPosition(category,position);
        CheckBox checkBox = holder.view.findViewById(ResourceIds.cbSelect);
        checkBox.setChecked(true);

    }

    public CategoryClickListener(CategoryAdapter adapter, Categories category, int position, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
        this.holder = holder;
    }
}
