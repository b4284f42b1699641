/*
 * Binds each image URL in items to a row_illustration ImageView through
 * NavigationHelper.loadImage. setItems only forwards to replaceItems, which refills the caller's
 * list in place.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A drill's illustrations (infographics): one picture per image URL, shown in a horizontal list.
 */
public final class IllustrationAdapter extends RecyclerView.Adapter<IllustrationAdapter.IllustrationViewHolder> {
    public List<String> items;

    public IllustrationAdapter(List<String> items) {
        this.items = items;
    }

    /** Puts the drill's illustrations in place of the current ones. */
    public final void replaceItems(List<String> illustrations) {
        items.clear();
        // A null argument leaves the list empty instead of failing, so a drill without
        // illustrations shows no rows.
        if (illustrations != null) {
            items.addAll(illustrations);
        }
        // The whole list is reported as changed, so every visible row rebinds and starts its image
        // load again.
        notifyDataSetChanged();
    }

    public final void setItems(List<String> illustrations) {
        replaceItems(illustrations);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IllustrationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_illustration, parent, false);
        return new IllustrationViewHolder(row);
    }

    @Override
    public void onBindViewHolder(IllustrationViewHolder holder, int position) {
        // Each bind makes a new spinning placeholder. A failed load shows the launcher icon that
        // loadImage sets as the error image.
        NavigationHelper.loadImage(holder.image, items.get(position),
                NavigationHelper.createPlaceholder(holder.image.getContext()));
    }

    public static final class IllustrationViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public IllustrationViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageViewIllustration);
        }
    }
}
