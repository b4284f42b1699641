/*
 * Forwards a tap on a basics row to the adapter's listener, along with the item and position
 * captured at bind time. It leaves the adapter's selection state as it is.
 */
package app.ralvizo.adapters;

import ai.supersub.training.app.data.models.learnfrombasics.LearnTheBasicsItem;

import android.view.View;

public final class BasicsCategoryClickListener implements View.OnClickListener {
  public final BasicsCategoryAdapter adapter;
  public final LearnTheBasicsItem item;
  public final int position;

  @Override
  public final void onClick(View it) {
    this.adapter.listener.onLearnItemClick(this.item, position);
  }

  public BasicsCategoryClickListener(BasicsCategoryAdapter adapter, LearnTheBasicsItem item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }
}
