/*
 * One-method callback passing both a View and a DrillList.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.DrillList;

import android.view.View;

public interface DrillClickListener {
    void onDrillClick(View view, DrillList drillList);
}
