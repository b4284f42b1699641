/*
 * Shows the selected videos for review in a list that can be reordered by dragging and trimmed
 * with a remove icon. Each bind sets a title, a difficulty label derived from the numeric
 * difficulty, a thumbnail, a touch handler on the rearrange icon that passes the holder to
 * ViewHolderListener, and a remove click handler that reports to VideoSelectListener. onItemMove
 * reorders the backing list in place and notifies the move.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.dao.VideoIdListItem;
import app.databinding.ResourceIds;
import app.ui.helpers.ItemTouchHelperAdapter;
import app.ui.listeners2.VideoSelectListener;
import app.ui.listeners2.ViewHolderListener;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ReviewAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    /**
     * Backing list, reordered in place by onItemMove; its order is the order shown on screen.
     */
    public List<VideoIdListItem> selectedVideoItem;
    public final ViewHolderListener mStartDragListener;
    public final VideoSelectListener removeitem;

    public ReviewAdapter(
            List<VideoIdListItem> selectedVideoItem,
            ViewHolderListener mStartDragListener,
            VideoSelectListener removeitem
    ) {
        super();
        this.selectedVideoItem = selectedVideoItem;
        this.mStartDragListener = mStartDragListener;
        this.removeitem = removeitem;
    }


    @Override
    public int getItemCount() {
        return selectedVideoItem.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReviewViewHolder holder = (ReviewViewHolder) viewHolder;
        VideoIdListItem drill = selectedVideoItem.get(position);
        holder.titleText.setText(v.s.i.a(drill.videoTitle, Locale.getDefault()));
        String difficulty;
        // Integer.parseInt throws NumberFormatException if difficulty is null or not a whole
        // number. Values outside 1 to 10, such as 0 or 11, show Not Defined; 5, for example, falls
        // in 4 to 7 and shows Intermediate.
        switch (Integer.parseInt(drill.difficulty)) {
            case 1:
            case 2:
            case 3:
                difficulty = "Beginner";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                difficulty = "Intermediate";
                break;
            case 8:
            case 9:
            case 10:
                difficulty = "Expert";
                break;
            default:
                difficulty = "Not Defined";
                break;
        }
        holder.difficultyText.setText(difficulty);
        NavigationHelper.loadImage(holder.drillImage, drill.videoThumbnail, NavigationHelper.createPlaceholder(holder.drillImage.getContext()));
        // Both handlers are replaced on every bind, so a recycled row acts on the holder and item
        // it now shows.
        holder.rearrangeIcon.setOnTouchListener(new ReviewTouchListener(this, holder));
        holder.removeIcon.setOnClickListener(new ReviewClickListener(this, position, drill));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_item_layout, parent, false);
        return new ReviewViewHolder(v);
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView difficultyText;
        public final ImageView drillImage;
        public final ImageView removeIcon;
        public final ImageView rearrangeIcon;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(ResourceIds.tv_drilltitle);
            difficultyText = (TextView) itemView.findViewById(ResourceIds.tv_drilldifficulty);
            drillImage = (ImageView) itemView.findViewById(ResourceIds.im_drillimage);
            removeIcon = (ImageView) itemView.findViewById(ResourceIds.im_remove);
            rearrangeIcon = (ImageView) itemView.findViewById(ResourceIds.im_rearrange);
        }
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves one item down by adjacent swaps so that the items between shift up by one; moving
        // 1 to 3 swaps 1 with 2, then 2 with 3, turning A B C D into A C D B.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(selectedVideoItem, i, i + 1);
            }
        } else {

            // Moving upward walks back instead: from 3 to 1 swaps 3 with 2, then 2 with 1, so A B
            // C D becomes A D B C.
            for (int i = fromPosition; i >= toPosition + 1; i--) {
                Collections.swap(selectedVideoItem, i, i - 1);

            }
        }
        // A single notifyItemMoved matches the single net move, so the row animates to its new
        // place without every row being rebound.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemSelected(ReviewViewHolder itemViewHolder) {

    }

    @Override
    public void onItemClear(ReviewViewHolder itemViewHolder) {

    }
}
