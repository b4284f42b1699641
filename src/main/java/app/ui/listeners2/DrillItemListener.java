/*
 * Callback contract whose one method takes a trackprogress DrillsItem.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.trackprogress.DrillsItem;

public interface DrillItemListener {
    void onDrillItemClick(DrillsItem drillsItem);
}
