/*
 * Single-method callback delivering a DailyMissionsItem to its implementer on each call.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.home.DailyMissionsItem;

public interface DailyMissionListener {
    void onMissionClick(DailyMissionsItem dailyMissionsItem);
}
