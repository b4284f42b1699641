/*
 * Click handler that forwards the drill it was built with to the owning RecommendedDrillsAdapter's
 * listener. The adapter makes a new one per bind, so the drill matches the row's latest binding.
 */
package app.ui.adapter;

import ai.supersub.training.app.data.models.DrillList;

import android.view.View;

public final class DrillClickListener implements View.OnClickListener {

    public final RecommendedDrillsAdapter adapter;
    public final DrillList drill;

    public DrillClickListener(RecommendedDrillsAdapter recommendedDrillsAdapter, DrillList drill) {
        this.adapter = recommendedDrillsAdapter;
        this.drill = drill;
    }

    @Override
    public final void onClick(View view) {
            this.adapter.listener.onDrillSelected(drill);
    }
}
