/*
 * Shows a list of technique ratings, one row per item with the skill name, a rating bar and a
 * divider under each row but the last. The list is set only in the constructor, and no method here
 * notifies the RecyclerView of changes; getSkills exposes it.
 */
package app.ui.adapter;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.askacoach.TechniqueRatingItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;

import java.util.List;

public final class SkillRatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every getItemCount call and every bind, so it must not be null once the list lays
     * out.
     */
    public List<TechniqueRatingItem> skills;

    public SkillRatingAdapter(List<TechniqueRatingItem> techniqueList) {
        this.skills = techniqueList;
    }

    public List<TechniqueRatingItem> getSkills() {
        return skills;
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
        return this.skills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_technique_rating, parent, false);
        return new RatingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingViewHolder holder2 = (RatingViewHolder) holder;
        // Child views are found through the cached row root on each bind instead of being held in
        // the holder.
        TechniqueRatingItem item = this.skills.get(position);
        TextView textViewTechniqueName = (TextView) holder2.rowView.findViewById(ResourceIds.textViewTechniqueName);
        textViewTechniqueName.setText(item.getSkill());
        RatingBar techniqueRatingBar = (RatingBar) holder2.rowView.findViewById(ResourceIds.techniqueRatingBar);
        techniqueRatingBar.setRating(item.getRating());
        // Example: with 3 skills, only position 2 takes this branch and hides the divider (8 is
        // View.GONE).
        if (this.skills.size() - 1 == position) {
            View findViewById = holder2.rowView.findViewById(ResourceIds.viewBorder);
            findViewById.setVisibility(8);
            return;
        }
        // Set back to visible (0) because a recycled row may have come from the last position.
        View findViewById2 = holder2.rowView.findViewById(ResourceIds.viewBorder);
        findViewById2.setVisibility(0);
    }
}
