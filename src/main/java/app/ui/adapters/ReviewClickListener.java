/*
 * Remove-icon click handler that reports the position and item captured at bind time to the
 * adapter's VideoSelectListener; it does not change the list itself.
 */
package app.ui.adapters;

import android.view.View;

import app.data.dao.VideoIdListItem;

public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewAdapter adapter;
    public final int position;
    public final VideoIdListItem drill;

    public ReviewClickListener(
            ReviewAdapter adapter,
            int position,
            VideoIdListItem drill
    ) {
        this.adapter = adapter;
        this.position = position;
        this.drill = drill;
    }

    @Override
    public final void onClick(View v) {

        adapter.removeitem.onVideoSelected(position, drill);
    }
}
