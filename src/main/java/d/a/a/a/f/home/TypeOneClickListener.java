/*
 * Tap handler for the default home row. It stores the holder and its bound item, and on click goes
 * through the holder's enclosing adapter to send that item to onMissionClick.
 */
package d.a.a.a.f.home;

import ai.supersub.training.app.data.models.home.DailyMissionsItem;

import android.view.View;

public final class TypeOneClickListener implements View.OnClickListener {
    public final HomeAdapter.TypeOneHolder holder;
    public final DailyMissionsItem item;

    public TypeOneClickListener(HomeAdapter.TypeOneHolder typeOneHolder, DailyMissionsItem dailyMissionsItem) {
        this.holder = typeOneHolder;
        this.item = dailyMissionsItem;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapter.TypeOneHolder typeOneHolder = this.holder;
        DailyMissionsItem dailyMissionsItem = this.item;
        typeOneHolder.getHomeAdapter().listener.onMissionClick(dailyMissionsItem);
    }
}
