/*
 * Binds each EquipmentsItem to a row_equipment view and loads its image through
 * NavigationHelper.loadImage with a spinning placeholder. items holds the caller's own list, and
 * updateList rewrites that list in place. The list must therefore be mutable, and the caller sees
 * the new contents.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.equipmentdata.EquipmentsItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The equipment a drill or workout needs: a picture and a name for each item, in a grid.
 */
public final class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentViewHolder> {
    public List<EquipmentsItem> items;

    public EquipmentAdapter(List<EquipmentsItem> items) {
        this.items = items;
    }

    public final void updateList(List<EquipmentsItem> equipments) {
        // Clearing and refilling, rather than replacing the reference, keeps the caller's list and
        // the adapter in step. notifyDataSetChanged then rebinds all rows, because no finer change
        // is reported.
        items.clear();
        items.addAll(equipments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_equipment, parent, false);
        return new EquipmentViewHolder(row);
    }

    @Override
    public void onBindViewHolder(EquipmentViewHolder holder, int position) {
        EquipmentsItem item = items.get(position);
        holder.name.setText(item.getName());
        // A new placeholder drawable is built on each bind. If the load fails, the launcher icon
        // set as the error image in loadImage is shown.
        NavigationHelper.loadImage(holder.image, item.getImageUrl(),
                NavigationHelper.createPlaceholder(holder.image.getContext()));
    }

    public static final class EquipmentViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public EquipmentViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageViewEquipment);
            name = itemView.findViewById(R.id.textViewEquipment);
        }
    }
}
