/*
 * Shows reviewed images from drawable resources, each row with a zoomable image, a name and its
 * 1-based position. onCreateViewHolder stores the RecyclerView in parent. Each row's
 * ImageTouchListener reads that field to stop or restore gesture interception. setList replaces
 * the images and redraws.
 */
package app.ui.adapter;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DummyReviewedImages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import java.util.List;

public final class ReviewedImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first row is created; each onCreateViewHolder call sets it again.
     */
    public ViewGroup parent;
    public List<DummyReviewedImages> images;

    public ReviewedImagesAdapter(List<DummyReviewedImages> imagesList) {
        this.images = imagesList;
    }

    /** Shows the given images in place of the current ones. */
    public void setList(List<DummyReviewedImages> list) {
        this.images = list;
        // Redraws every row so that images, names and position numbers follow the new list.
        notifyDataSetChanged();
    }

    public final class ReviewedImageViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionText;
        public TouchImageView image;

        public TextView sizeText;

        /**
         * Child views are looked up once here; the casts need row_reviewed_images to hold
         * TextViews and a TouchImageView under these ids.
         */
        public ReviewedImageViewHolder(View itemView) {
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
        return this.images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent2, int viewType) {
        this.parent = parent2;
        View view = LayoutInflater.from(parent2.getContext()).inflate(R.layout.row_reviewed_images, parent2, false);
        return new ReviewedImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewedImageViewHolder holder2 = (ReviewedImageViewHolder) holder;
        DummyReviewedImages image2 = this.images.get(position);
        // getThumbnail supplies a drawable resource id, which setImageResource shows directly
        // instead of loading it from a URL.
        holder2.image.setImageResource(image2.getThumbnail());
        holder2.descriptionText.setText(image2.getName());
        // Rows are numbered from 1, so position 2 shows "3".
        holder2.sizeText.setText(String.valueOf(position + 1));
        // Replaces the touch listener on each bind; all rows share this adapter and therefore the
        // same parent.
        holder2.image.setOnTouchListener(new ImageTouchListener(this));
    }
}
