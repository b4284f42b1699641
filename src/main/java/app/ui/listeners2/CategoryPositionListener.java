/*
 * One-method callback that passes a Categories object along with an int.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.Categories;

public interface CategoryPositionListener {
    void onCategoryPosition(Categories categories, int i);
}
