/*
 * Lists durations as checkable rows labelled in minutes, with the checkbox ticked only at
 * selectedPosition. Each list value is a number of seconds. The bind reduces it to its minutes
 * part and hands that number, not the raw seconds, to MinutesClickListener. The listener reports
 * the number as a string to NameSelectListener. onCreateViewHolder stores the parent context,
 * which the bind then uses for the label text.
 */
package app.timeoptions.adapters;

import ai.supersub.training.app.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.NameSelectListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MinutesAdapter extends RecyclerView.Adapter<MinutesAdapter.MinutesViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and read during binding to get the minutes label
     * string.
     */
    public Context context;
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull MinutesViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Minutes part of a duration given in seconds
        int minute = minutesList.get(position)% (60*60) / 60;
        // For 300 the minute value is 300 % 3600 / 60 = 5. For 3900 the hour is dropped: 3900 %
        // 3600 = 300, and 300 / 60 = 5 again. For 90 the result is 1, because integer division
        // discards the leftover seconds.
        TextView textView = holder.view.findViewById(ResourceIds.textViewTpTime);
        // With minute 5, the text becomes "5", then a space, then the localized minutes string.
        textView.setText(minute + " " + (context != null ? context.getString(R.string.minutes) : null));
        // Set both ways so a recycled row drops a tick from a different position.
        boolean isChecked = selectedPosition == position;
        CheckBox checkBox = holder.view.findViewById(ResourceIds.cbSelect);
        checkBox.setChecked(isChecked);
        ((ConstraintLayout) holder.view.findViewById(ResourceIds.layoutClick)).setOnClickListener(new MinutesClickListener(this, minute, position, holder));
    }

    @Override
    public MinutesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tp_time, parent, false);
        return new MinutesViewHolder(view);
    }

    public final List<Integer> minutesList;
    public final NameSelectListener listener;


    public MinutesAdapter(@NotNull List<Integer> data, @NotNull NameSelectListener listner) {
        this.minutesList = data;
        this.listener = listner;
        // -1 leaves every row unticked at first.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return minutesList.size();
    }


    public static final class MinutesViewHolder extends RecyclerView.ViewHolder {

        public View view;

        public MinutesViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
        }
    }
}
