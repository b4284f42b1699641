/*
 * Forwards a language row click to the adapter's OnLanguageClickListener, reading both the
 * listener and the holder's adapter position at click time.
 */
package app.ui.adapters;

import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;

    public LanguageClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Read again on every click, so a listener cleared after binding is simply skipped.
        LanguageAdapter.OnLanguageClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(holder.itemView, holder.getAdapterPosition());
        }
    }
}
