/*
 * Binds improvement items to rows, each with a zoomable image loaded from a URL, a caption and a
 * 1-based position number. onCreateViewHolder stores the RecyclerView it receives in parent. Every
 * row's AreaImageTouchListener reads that field to stop or allow the list intercepting gestures on
 * the image.
 */
package app.ui.adapter;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.askacoach.AreasOfImprovementItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import app.ui.adapters.NavigationHelper;

import java.util.List;

public final class AreasOfImprovementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder call; each later call sets it again to the parent
     * given.
     */
    public ViewGroup parent;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before layout;
     * changing it triggers no refresh by itself.
     */
    public List<AreasOfImprovementItem> items;

    public AreasOfImprovementAdapter(List<AreasOfImprovementItem> imagesList) {
        this.items = imagesList;
    }

    public List<AreasOfImprovementItem> getItems() {
        return items;
    }

    public final class AreaImageViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionText;
        public TouchImageView image;

        public TextView sizeText;

        /**
         * Child views are looked up once per created row, so binding only fills them; the casts
         * need row_reviewed_images to hold these types under these ids.
         */
        public AreaImageViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.textViewImageSize);
            this.sizeText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.textViewReviewedDescription);
            this.descriptionText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imageViewReviewed);
            this.image = (TouchImageView) findViewById3;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent2, int viewType) {
        // Stored before inflating so touch listeners attached in onBindViewHolder can reach the
        // RecyclerView.
        this.parent = parent2;
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent2.getContext()).inflate(R.layout.row_reviewed_images, parent2, false);
        return new AreaImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaImageViewHolder holder2 = (AreaImageViewHolder) holder;
        AreasOfImprovementItem image2 = this.items.get(position);
        TouchImageView touchImageView = holder2.image;
        String imageUrl = image2.getImageUrl();
        Context context = holder2.image.getContext();
        // The URL goes to NavigationHelper.loadImage along with a placeholder built from the
        // image's own context.
        NavigationHelper.loadImage(touchImageView, imageUrl, NavigationHelper.createPlaceholder(context));
        holder2.descriptionText.setText(image2.getCaption());
        // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
        holder2.sizeText.setText(String.valueOf(position + 1));
        // A new listener is set on every bind and replaces the one a recycled row held.
        holder2.image.setOnTouchListener(new AreaImageTouchListener(this));
    }
}
