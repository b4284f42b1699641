/*
 * Shows a list of Categories rows, each with a name and an icon loaded through NavigationHelper,
 * and hands row clicks to a category click listener supplied by the caller. onCreateViewHolder
 * inflates the row layout into a CategoryViewHolder that looks up its three child views once.
 * onBindViewHolder fills those views from the list entry at that position and attaches a new
 * CategoryClickListener that carries this adapter and the item. Disabled categories are hidden
 * rather than removed, so getItemCount still counts them.
 */
package app.ui.home;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final app.ui.listeners2.CategoryClickListener clickListener;
    /**
     * The caller's list is kept as given, and both binding and getItemCount read it directly.
     */
    public List<Categories> categories;

    public CategoryAdapter(List<Categories> categories, app.ui.listeners2.CategoryClickListener categoryClickListner) {
        this.categories = categories;
        this.clickListener = categoryClickListner;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row_item, parent, false);

        return new CategoryViewHolder(listItem);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        CategoryViewHolder holder = (CategoryViewHolder) baseViewHolder;

        Categories item = categories.get(position);
        holder.nameView.setText(item.getName());
        NavigationHelper.loadImage(holder.iconView, item.getIcon(), NavigationHelper.createPlaceholder(holder.iconView.getContext()));
        // A disabled item stays in the list but collapses to GONE. The enabled branch restores
        // VISIBLE and enabled because a recycled holder may come from a hidden row.
        if (item.getEnabled()) {
            holder.rowLayout.setEnabled(true);
            holder.rowLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rowLayout.setVisibility(View.GONE);
        }
        // A new listener on each bind ties the click to the item bound at that moment, not to a
        // position.
        holder.rowLayout.setOnClickListener(new CategoryClickListener(this, item));

    }


    @Override
    public int getItemCount() {
        return categories.size();
    }


    /**
     * Looks up the child views once at creation, so binding does not search the view tree again.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public final ImageView iconView;

        public final ConstraintLayout rowLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ResourceIds.textViewCategories);

            ShapeableImageView icon = (ShapeableImageView) itemView.findViewById(ResourceIds.icon_for_category);
            iconView = icon;
            ConstraintLayout layout = (ConstraintLayout) itemView.findViewById(ResourceIds.constraintLayoutClick);


            rowLayout = layout;
            itemView.setLongClickable(true);
        }


    }
}
