/*
 * Shows a list of strings as RecyclerView rows, one row per entry, each inflated from the
 * key-points row layout with its string placed in a text view.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;

import java.util.List;

public final class KeyPointsAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind, so replacing or editing the list needs an adapter notify call
     * before rows redraw.
     */
    public List<String> items;

    public KeyPointsAdapter(List<String> items) {
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View navItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_keypoints, parent, false);
        return new KeypointViewHolder(navItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KeypointViewHolder holder = (KeypointViewHolder) viewHolder;
        // The text view is looked up on every bind because the holder keeps no view references of
        // its own.
        TextView tvKeypoints = (TextView) holder.itemView.findViewById(ResourceIds.tvKeypoints);
        tvKeypoints.setText(items.get(position));
    }

    public static final class KeypointViewHolder extends RecyclerView.ViewHolder {
        public KeypointViewHolder(View itemView) {
            super(itemView);
        }
    }
}
