/*
 * Tap handler for a type-three home row. It holds the holder and the item from its bind, and when
 * tapped reaches the adapter through the holder and gives the item to the DailyMissionListener.
 */
package d.a.a.a.f.home;

import ai.supersub.training.app.data.models.home.DailyMissionsItem;

import android.view.View;

public final class TypeThreeClickListener implements View.OnClickListener {
    public final HomeAdapter.TypeThreeHolder holder;
    public final DailyMissionsItem item;

    public TypeThreeClickListener(HomeAdapter.TypeThreeHolder typeThreeHolder, DailyMissionsItem dailyMissionsItem) {
        this.holder = typeThreeHolder;
        this.item = dailyMissionsItem;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.TypeThreeHolder typeThreeHolder = this.holder;
        DailyMissionsItem dailyMissionsItem = this.item;
        typeThreeHolder.getHomeAdapter().listener.onMissionClick(dailyMissionsItem);
    }
}
