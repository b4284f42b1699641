/*
 * Binds each Workout in workouts to a row_workouts view, finding the row's views through
 * ResourceIds. Each bind gives the row's menu button a WorkoutMenuClickListener that holds this
 * adapter, the holder and the position. getWorkout exposes the backing list by position.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.workout.Workout;
import app.databinding.ResourceIds;
import app.ui.listeners2.OptionSelectListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The user's custom workouts, one row each with its name, its drills and length, and a menu
 * (WorkoutMenuClickListener) whose Edit and Delete go back to editListener with the row's position.
 */
public final class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.WorkoutViewHolder> {
    /** Replaced whole by the fetch callback and shortened by the delete observer. */
    public List<Workout> workouts;
    public final OptionSelectListener editListener;

    public WorkoutAdapter(List<Workout> workouts, OptionSelectListener editListener) {
        this.workouts = workouts;
        this.editListener = editListener;
    }

    public final Workout getWorkout(int position) {
        // Reads the current list, so a position outside 0 to size - 1 throws
        // IndexOutOfBoundsException.
        return workouts.get(position);
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_workouts, parent, false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkoutViewHolder holder, int position) {
        Workout workout = workouts.get(position);
        holder.titleView.setText(workout.getName());
        // totalDuration is in seconds; a workout without a drill count shows none.
        int drills = workout.getDrillsCount() != null ? workout.getDrillsCount() : 0;
        holder.durationView.setText(holder.durationView.getContext().getString(
                R.string.workout_drills_minutes, drills, workout.getTotalDuration() / 60));
        // A new listener on every bind replaces the one a recycled holder carried, so the menu
        // uses this bind's position.
        holder.moreButton.setOnClickListener(new WorkoutMenuClickListener(this, holder, position));
    }

    public static final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView durationView;
        public final ImageView moreButton;

        public WorkoutViewHolder(View view) {
            super(view);
            // The ids come from ResourceIds rather than R.id. They must name views inside
            // row_workouts, or findViewById returns null.
            titleView = view.findViewById(ResourceIds.tv_workouttitle);
            durationView = view.findViewById(ResourceIds.textViewDuration);
            moreButton = view.findViewById(ResourceIds.im_more);
        }
    }
}
