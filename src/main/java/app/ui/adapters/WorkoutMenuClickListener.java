/*
 * Opens a popup menu from a workout row's more button and reports Edit or Delete to the adapter's
 * editListener, together with the row position captured at bind time.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;


public final class WorkoutMenuClickListener implements View.OnClickListener {
    public final WorkoutAdapter adapter;
    public final WorkoutAdapter.WorkoutViewHolder holder;
    public final int position;

    public WorkoutMenuClickListener(WorkoutAdapter adapter, WorkoutAdapter.WorkoutViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Built from the more button's context rather than from the clicked view that is passed
        // in.
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(holder.moreButton.getContext(), holder.moreButton);
        popup.getMenuInflater().inflate(R.menu.workout_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new WorkoutMenuItemListener());
        // shows the popup anchored to the more button
        popup.show();
    }

    /**
     * Implements both the framework and the AndroidX popup item listener interfaces; the popup
     * built here uses only the AndroidX one.
     */
    private final class WorkoutMenuItemListener implements PopupMenu.OnMenuItemClickListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // A menu id other than edit or delete returns false without calling editListener;
            // handled ids also return false after reporting.
            int itemId = item.getItemId();
            if (itemId == R.id.workoutEdit) {
                adapter.editListener.onOptionSelected(position, "Edit");
            } else if (itemId == R.id.workoutDelete) {
                adapter.editListener.onOptionSelected(position, "Delete");
            } else {
                return false;
            }
            return false;
        }
    }
}
