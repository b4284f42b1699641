/*
 * Single-method callback that hands a DrillList to its implementer.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.DrillList;

public interface DrillSelectListener {
    void onDrillSelected(DrillList drillList);
}
