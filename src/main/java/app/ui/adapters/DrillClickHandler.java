/*
 * Forwards a click to the TopPicksAdapter listener's onDrillSelected with the DrillList captured
 * at bind time; the clicked view itself is not passed on.
 */
package app.ui.adapters;

import ai.supersub.training.app.data.models.DrillList;

import android.view.View;

public final class DrillClickHandler implements View.OnClickListener {
    public final DrillList drill;
    public final TopPicksAdapter adapter;

    public DrillClickHandler(TopPicksAdapter drillsAdapter, DrillList drillList) {
        this.adapter = drillsAdapter;
        this.drill = drillList;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onDrillSelected(this.drill);
    }
}
