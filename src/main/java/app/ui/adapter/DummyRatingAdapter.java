/*
 * Shows a list of named star ratings, one row per DummyRating, with a divider view under every row
 * except the last. setList replaces the whole list and redraws every row. onBindViewHolder finds
 * child views on each bind instead of caching them in the holder.
 */
package app.ui.adapter;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DummyRating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;

import java.util.List;

public final class DummyRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DummyRating> ratings;

    public DummyRatingAdapter(List<DummyRating> techniqueList) {
        this.ratings = techniqueList;
    }

    /** Shows the given ratings in place of the current ones. */
    public void setList(List<DummyRating> list) {
        this.ratings = list;
        // notifyDataSetChanged rebinds every visible row, which also moves the hidden divider to
        // the new last row.
        notifyDataSetChanged();
    }

    public final static class RatingViewHolder extends RecyclerView.ViewHolder {
        public View rowView;

        public RatingViewHolder(View view) {
            super(view);
            this.rowView = view;
        }
    }

    @Override
    public int getItemCount() {
        return this.ratings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_technique_rating, parent, false);
        return new RatingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingViewHolder holder2 = (RatingViewHolder) holder;
        DummyRating item = this.ratings.get(position);
        TextView textViewTechniqueName = (TextView) holder2.rowView.findViewById(ResourceIds.textViewTechniqueName);
        textViewTechniqueName.setText(item.getName());
        RatingBar techniqueRatingBar = (RatingBar) holder2.rowView.findViewById(ResourceIds.techniqueRatingBar);
        techniqueRatingBar.setRating(item.getRating());
        // Example: with 4 ratings, position 3 hides the divider (8 is View.GONE) and positions 0
        // to 2 show it (0 is View.VISIBLE).
        if (this.ratings.size() - 1 == position) {
            View findViewById = holder2.rowView.findViewById(ResourceIds.viewBorder);
            findViewById.setVisibility(8);
            return;
        }
        // Visibility must be set back here because a recycled holder may come from a row that was
        // last and had its divider hidden.
        View findViewById2 = holder2.rowView.findViewById(ResourceIds.viewBorder);
        findViewById2.setVisibility(0);
    }
}
