/*
 * Tap handler for a type-two home row. It keeps the holder and the bound item, and on click uses
 * the holder to reach the adapter, then reports the item through onMissionClick.
 */
package d.a.a.a.f.home;

import ai.supersub.training.app.data.models.home.DailyMissionsItem;

import android.view.View;

public final class TypeTwoClickListener implements View.OnClickListener {
    public final HomeAdapter.TypeTwoHolder holder;
    public final DailyMissionsItem item;

    public TypeTwoClickListener(HomeAdapter.TypeTwoHolder typeTwoHolder, DailyMissionsItem dailyMissionsItem) {
        this.holder = typeTwoHolder;
        this.item = dailyMissionsItem;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.TypeTwoHolder typeTwoHolder = this.holder;
        DailyMissionsItem dailyMissionsItem = this.item;
        typeTwoHolder.getHomeAdapter().listener.onMissionClick(dailyMissionsItem);
    }
}
