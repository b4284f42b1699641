/*
 * When its image is tapped, passes the category item captured at bind time to the adapter's
 * CategoryAvailableListener. Only the item is sent, not a position.
 */
package app.ralvizo.adapters;

import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem;

import android.view.View;

public final class ProListClickListener implements View.OnClickListener {
  public final ProListAdapter adapter;
  public final AvailableCategoriesItem item;

  @Override
  public final void onClick(View it) {
    this.adapter.listener.onCategoryAvailable(this.item);
  }

  public ProListClickListener(ProListAdapter adapter, AvailableCategoriesItem item) {
    this.adapter = adapter;
    this.item = item;
  }
}
