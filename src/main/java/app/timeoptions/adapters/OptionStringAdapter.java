/*
 * Lists plain string options as checkable rows, ticking only the one at selectedPosition. Each
 * bind shows the option text unchanged and attaches an OptionStringClickListener. That listener
 * compares the text with localized strings read through the adapter's context, which
 * onCreateViewHolder stores from the parent. The caller owns the selection through
 * selectedPosition and must notify the adapter to move the tick.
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

public final class OptionStringAdapter extends RecyclerView.Adapter<OptionStringAdapter.OptionStringViewHolder> {
    /**
     * Read by OptionStringClickListener to fetch the localized option names. It is set when a
     * holder is created.
     */
    public Context context;
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull OptionStringViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String option = options.get(position);
        TextView textView = holder.view.findViewById(ResourceIds.textViewTpTime);
        // Shown exactly as given, because the click listener needs this same text to equal a
        // localized string.
        textView.setText(option);
        // Set both ways so a recycled row loses an earlier tick.
        boolean isChecked = selectedPosition == position;
        CheckBox checkBox = holder.view.findViewById(ResourceIds.cbSelect);
        checkBox.setChecked(isChecked);
        ((ConstraintLayout) holder.view.findViewById(ResourceIds.layoutClick)).setOnClickListener(new OptionStringClickListener(this, option, position, holder));
    }

    @Override
    public OptionStringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tp_time, parent, false);
        return new OptionStringViewHolder(view);
    }

    public final List<String> options;
    public final NameSelectListener listener;

    public OptionStringAdapter(@NotNull List<String> data, @NotNull NameSelectListener listner) {
        this.options = data;
        this.listener = listner;
        // -1 means no row is ticked at first.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }


    public static final class OptionStringViewHolder extends RecyclerView.ViewHolder {

        public View view;

        public OptionStringViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
        }
    }
}
