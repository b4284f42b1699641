/*
 * Shows drills as RecyclerView rows. Each row has a title, the section header used as a
 * description, a duration, a checkbox reflecting the drill's selection flag, and a thumbnail that
 * loads with a placeholder. The duration text and image loading are handled by NavigationHelper.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PreviewAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind as given, so edits need an adapter notify call before rows
     * update.
     */
    public List<DrillList> ListOfDrills;

    public PreviewAdapter(List<DrillList> ListOfDrills) {
        super();
        this.ListOfDrills = ListOfDrills;
    }

    @Override
    public int getItemCount() {
        return ListOfDrills.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DrillViewHolder holder = (DrillViewHolder) viewHolder;
        DrillList drillList = ListOfDrills.get(position);
        String title = drillList.getTitle();
        // A null title or header is checked before v.s.i.a is called and set as null, which a
        // TextView shows as empty text.
        holder.titleText.setText(title != null ? v.s.i.a(title, Locale.getDefault()) : null);
        String sectionHeader = drillList.getSectionHeader();
        holder.descriptionText.setText(sectionHeader != null ? v.s.i.a(sectionHeader, Locale.getDefault()) : null);
        Integer duration = drillList.getDuration();
        // A drill without a duration throws NullPointerException here, before its duration,
        // checkbox and thumbnail are set.
        Objects.requireNonNull(duration);
        NavigationHelper.setDuration(holder.timeText, duration, holder.timeText);
        // The checkbox is set from the model on every bind so that a recycled row never keeps
        // another drill's state.
        holder.selectCheckBox.setChecked(drillList.isSelect());
        NavigationHelper.loadImage(holder.thumbNail, drillList.getThumbnail(), NavigationHelper.createPlaceholder(holder.thumbNail.getContext()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_preview_item_layout, parent, false);
        return new DrillViewHolder(v);
    }


    public static final class DrillViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView timeText;
        public final ImageView thumbNail;
        public final CheckBox selectCheckBox;

        public DrillViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(ResourceIds.textViewDrillTitle);
            descriptionText = (TextView) itemView.findViewById(ResourceIds.textViewDrillDesc);
            timeText = (TextView) itemView.findViewById(ResourceIds.textViewDrillTime);
            thumbNail = (ImageView) itemView.findViewById(ResourceIds.imageViewDrillIcon);
            selectCheckBox = (CheckBox) itemView.findViewById(ResourceIds.checkboxselectdrill);
            // Long clicks are enabled once, when the holder is created, rather than on each bind.
            itemView.setLongClickable(true);
        }
    }
}
