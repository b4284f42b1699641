/*
 * Single-method callback handing an AvailableCategoriesItem to whichever class implements it.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem;

public interface CategoryAvailableListener {
    void onCategoryAvailable(AvailableCategoriesItem availableCategoriesItem);
}
