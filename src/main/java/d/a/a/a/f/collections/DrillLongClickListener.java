/*
 * Long-press handler for saved-drill rows. It calls the adapter's RefreshListener and returns
 * true, which consumes the press so no click follows it.
 */
package d.a.a.a.f.collections;

import android.view.View;

public final class DrillLongClickListener implements View.OnLongClickListener {
    public final SavedDrillsAdapter adapter;

    public DrillLongClickListener(SavedDrillsAdapter savedDrillsAdapter) {
        this.adapter = savedDrillsAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        SavedDrillsAdapter savedDrillsAdapter = this.adapter;
        savedDrillsAdapter.longClickListener.onRefresh();
        return true;
    }
}
