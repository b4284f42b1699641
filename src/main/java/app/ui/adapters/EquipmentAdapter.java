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
 * Shows the equipment of a drill or workout, one cell per item with its picture and name.
 * updateList swaps in the list an equipment request returned.
 */
public final class EquipmentAdapter extends RecyclerView.Adapter {
    public List<EquipmentsItem> items;

    public EquipmentAdapter(List<EquipmentsItem> items) {
        super();
        this.items = items;
    }

    public final void updateList(List<EquipmentsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_equipment, parent, false);
        return new EquipmentViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EquipmentsItem equipment = items.get(position);
        TextView name = (TextView) viewHolder.itemView.findViewById(R.id.textViewEquipment);
        name.setText(equipment.getName());
        ImageView image = (ImageView) viewHolder.itemView.findViewById(R.id.imageViewEquipment);
        NavigationHelper.loadImage(image, equipment.getImageUrl(), NavigationHelper.createPlaceholder(image.getContext()));
    }

    public static final class EquipmentViewHolder extends RecyclerView.ViewHolder {
        public EquipmentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
