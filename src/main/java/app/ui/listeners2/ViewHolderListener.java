/*
 * One-method callback that hands a RecyclerView.ViewHolder to its implementer.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener {
    void onViewHolderBound(RecyclerView.ViewHolder holder);
}
