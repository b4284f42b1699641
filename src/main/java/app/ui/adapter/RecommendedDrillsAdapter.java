/*
 * Lists recommended drills, each row showing level and title text, difficulty, duration and a
 * thumbnail. A tapped row is reported to the DrillSelectListener given at construction. Each bind
 * attaches a DrillClickListener holding that row's drill, which calls back through this adapter's
 * listener field. setList swaps the whole list and redraws.
 */
package app.ui.adapter;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;
import app.ui.listeners2.DrillSelectListener;

import java.util.List;
import java.util.Locale;

public final class RecommendedDrillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by DrillClickListener at each tap, not at bind time.
     */
    public final DrillSelectListener listener;
    /**
     * Read directly by getItemCount and onBindViewHolder; replace it through setList so the rows
     * redraw.
     */
    public List<DrillList> drills;

    public RecommendedDrillsAdapter(List<DrillList> drillList, DrillSelectListener listner) {
        this.drills = drillList;
        this.listener = listner;
    }

    public List<DrillList> getDrills() {
        return drills;
    }

    /** Shows the given drills in place of the current ones. */
    public void setList(List<DrillList> list) {
        this.drills = list;
        // Refreshes every row at once, with no per-item change detection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return drills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recommended_drills, parent, false);
        return  new RecommendedDrillViewHolder(view);
    }

    public static final class RecommendedDrillViewHolder extends RecyclerView.ViewHolder {
        public View rowView;

        public RecommendedDrillViewHolder(View view) {
            super(view);
            rowView = view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendedDrillViewHolder holder2  = (RecommendedDrillViewHolder) holder;
        // Every field is read from the drill on each bind, because the holder caches only the row
        // root and a recycled row must be fully overwritten.
        DrillList drill = drills.get(position);

        TextView textViewLevel = holder2.rowView.findViewById(ResourceIds.textViewLevel);
        String sectionHeader = drill.getSectionHeader();
        String levelText = null;
        // A null header skips the v.s.i.a call and sets null text, which a TextView shows as
        // empty.
        if (sectionHeader != null) {
            Locale locale = Locale.getDefault();
            levelText = v.s.i.a(sectionHeader, locale);
        }
        textViewLevel.setText(levelText);

        TextView textViewSubTitle = holder2.rowView.findViewById(ResourceIds.textViewSubTitle);
        String title = drill.getTitle();
        String subTitleText = null;
        // The title gets the same null handling, so a null title leaves the subtitle empty.
        if (title != null) {
            Locale locale1 = Locale.getDefault();
            subTitleText = v.s.i.a(title, locale1);
        }
        textViewSubTitle.setText(subTitleText);

        TextView textViewDifficulty = holder2.rowView.findViewById(ResourceIds.textViewDifficulty);
        // A null difficulty is passed to setDifficulty as 0.
        int difficulty = drill.getDifficulty() != null ? drill.getDifficulty() : 0;
        TextView textViewDifficulty1 = holder2.rowView.findViewById(ResourceIds.textViewDifficulty);
        // setDifficulty receives the difficulty view as both its first and its third argument.
        NavigationHelper.setDifficulty(textViewDifficulty,difficulty,textViewDifficulty1);

        TextView textViewDuration = holder2.rowView.findViewById(ResourceIds.textViewDuration);
        int duration = drill.getDuration();
        TextView textViewDuration1 = holder2.rowView.findViewById(ResourceIds.textViewDuration);
        NavigationHelper.setDuration(textViewDuration,duration,textViewDuration1);


        ShapeableImageView imageViewIcon = holder2.rowView.findViewById(ResourceIds.imageViewIcon);
        String thumbnail = drill.getThumbnail();
        ShapeableImageView imageViewIcon1 = holder2.rowView.findViewById(ResourceIds.imageViewIcon);
        Context context = imageViewIcon1.getContext();
        // The thumbnail URL goes to NavigationHelper.loadImage together with a placeholder created
        // from the icon's context.
        NavigationHelper.loadImage(imageViewIcon, thumbnail, NavigationHelper.createPlaceholder(context));

        ConstraintLayout rowclick = holder2.rowView.findViewById(ResourceIds.rowclick);
        // A new DrillClickListener per bind ties the click to the drill now shown, so a recycled
        // row never reports the drill it held before.
        rowclick.setOnClickListener(new DrillClickListener(this, drill));
    }
}
