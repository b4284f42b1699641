/*
 * Lists categories as checkable rows, with the checkbox ticked only on the row at
 * selectedPosition. Each bind attaches a CategoryClickListener holding the category, position and
 * holder. A tap reports the category and position to the shared CategoryPositionListener and ticks
 * that row's checkbox directly. Inside the adapter, selectedPosition is set only in the
 * constructor, so other rows lose their tick only when the caller changes it and notifies the
 * adapter.
 */
package app.timeoptions.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.CategoryPositionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ai.supersub.training.app.util.SafeArgsHelper;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Categories category = this.categories.get(position);
        TextView textView = holder.view.findViewById(ResourceIds.textViewTpTime);
        SafeArgsHelper.setTextForLocale("Locale.getDefault()", category.getName(), textView);
        // The checked state is set on every bind, true or false, which clears a tick left on a
        // recycled view by another position.
        boolean isChecked = this.selectedPosition == position;
        CheckBox checkBox = holder.view.findViewById(ResourceIds.cbSelect);
        checkBox.setChecked(isChecked);
        ((ConstraintLayout) holder.view.findViewById(ResourceIds.layoutClick)).setOnClickListener(new CategoryClickListener(this, category, position, holder));
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tp_time, parent, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }

    @NotNull
    public final List<Categories> categories;
    public final CategoryPositionListener listener;
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public CategoryAdapter(@NotNull List<Categories> data, @NotNull CategoryPositionListener listner) {
        this.categories = data;
        this.listener = listner;
        // -1 matches no position, so every checkbox starts unticked.
        this.selectedPosition = -1;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public View view;

        public CategoryViewHolder(@NotNull View view) {
            super(view);
            this.view = view;
        }
    }
}
