/*
 * Callback receiving a clicked row view and its adapter position.
 */
package app.ui.adapters;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(
            View v,
            int position
    );
}
