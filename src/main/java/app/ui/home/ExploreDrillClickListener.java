/*
 * Passes the drill captured at bind time to the explore adapter's DrillSelectListener when its row
 * is tapped.
 */
package app.ui.home;

import ai.supersub.training.app.data.models.DrillList;

import android.view.View;

public final class ExploreDrillClickListener implements View.OnClickListener {

  public ExploreDrillClickListener(ExploreDrillAdapter adapter, DrillList drill) {
    super();
    this.adapter = adapter;
    this.drill = drill;
  }

  @Override
  public final void onClick(View it) {
    // The captured drill is used, not the row's current position.
    this.adapter.listener.onDrillSelected(this.drill);
  }

  public final ExploreDrillAdapter adapter;
  public final DrillList drill;
}
