/*
 * Called by CategoryClickHandler with the tapped card view and its Categories.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.Categories;

import android.view.View;

public interface CategoryClickListener {
    void onCategoryClick(View view, Categories categories);
}
