package app.ui.adapters;

import ai.supersub.training.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a drill's illustrations (infographics), one image row per image URL. setItems and
 * replaceItems swap in a new list and redraw.
 */
public final class IllustrationAdapter extends RecyclerView.Adapter {
    public List<String> items;

    public IllustrationAdapter(List<String> items) {
        super();
        this.items = items;
    }

    public final void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final void replaceItems(List<String> items) {
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_illustration, parent, false);
        return new IllustrationViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageView image = (ImageView) viewHolder.itemView.findViewById(R.id.imageViewIllustration);
        NavigationHelper.loadImage(image, items.get(position), NavigationHelper.createPlaceholder(image.getContext()));
    }

    public static final class IllustrationViewHolder extends RecyclerView.ViewHolder {
        public IllustrationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
