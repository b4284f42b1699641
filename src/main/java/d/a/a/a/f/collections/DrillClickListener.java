/*
 * Click handler for a saved-drill row. It keeps the adapter and that row's drill, and on a tap
 * hands the drill to the adapter's DrillSelectListener. The tapped view itself is ignored.
 */
package d.a.a.a.f.collections;

import ai.supersub.training.app.data.models.DrillList;

import android.view.View;

public final class DrillClickListener implements View.OnClickListener {
    public final SavedDrillsAdapter adapter;
    public final DrillList drill;

    public DrillClickListener(SavedDrillsAdapter savedDrillsAdapter, DrillList drillList) {
        this.adapter = savedDrillsAdapter;
        this.drill = drillList;
    }

    @Override
    public final void onClick(View view) {
        SavedDrillsAdapter savedDrillsAdapter = this.adapter;
        DrillList drillList = this.drill;
        savedDrillsAdapter.listener.onDrillSelected(drillList);
    }
}
