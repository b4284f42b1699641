/*
 * Tap handler for a type-four home row. It keeps the holder and the item bound at that moment,
 * then on click reaches the adapter through the holder and passes the item to onMissionClick.
 */
package d.a.a.a.f.home;

import ai.supersub.training.app.data.models.home.DailyMissionsItem;

import android.view.View;

public final class TypeFourClickListener implements View.OnClickListener {
    public final HomeAdapter.TypeFourHolder holder;
    public final DailyMissionsItem item;

    public TypeFourClickListener(HomeAdapter.TypeFourHolder typeFourHolder, DailyMissionsItem dailyMissionsItem) {
        this.holder = typeFourHolder;
        this.item = dailyMissionsItem;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.TypeFourHolder typeFourHolder = this.holder;
        DailyMissionsItem dailyMissionsItem = this.item;
        typeFourHolder.getHomeAdapter().listener.onMissionClick(dailyMissionsItem);
    }
}
