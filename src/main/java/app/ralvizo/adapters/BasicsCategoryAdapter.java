/*
 * Shows basics items as text rows in a RecyclerView and marks at most one of them, the row at
 * selectedPosition, with a visible border. Each bind attaches a BasicsCategoryClickListener, which
 * reports the tapped item and its position to the shared RalviZoItemListener. A tap does not move
 * the border by itself. The caller has to call updateSelectedIndex for the highlight to change.
 */
package app.ralvizo.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.learnfrombasics.LearnTheBasicsItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.RalviZoItemListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ai.supersub.training.app.util.SafeArgsHelper;

public final class BasicsCategoryAdapter extends RecyclerView.Adapter<BasicsCategoryAdapter.BasicsViewHolder> {
  /**
   * Index of the bordered row. The constructor sets it to -1, which matches no position, so every
   * border starts hidden.
   */
  public int selectedPosition;

  @Override
  public void onBindViewHolder(@NotNull BasicsCategoryAdapter.BasicsViewHolder holder, int position) {
    // A new click listener is made on every bind, so a recycled view never reports the item or
    // position of the row it showed before.
    LearnTheBasicsItem item = this.items.get(position);
    View itemView = holder.itemView;
    TextView titleView = (TextView)itemView.findViewById(ResourceIds.textviewBasicCategories);
    SafeArgsHelper.setTextForLocale("Locale.getDefault()", item.getTitle(), titleView);
    itemView = holder.itemView;
    ((ConstraintLayout)itemView.findViewById(ResourceIds.layoutCategory)).setOnClickListener(new BasicsCategoryClickListener(this, item, position));
    int selected = this.selectedPosition;
    itemView = holder.itemView;
    View view;
    // Both branches set visibility because holders are recycled, and a view that showed the border
    // earlier must be hidden explicitly. 0 is View.VISIBLE and 8 is View.GONE. With
    // selectedPosition 2, only the row bound at position 2 shows the border.
    if (selected == position) {
      view = itemView.findViewById(ResourceIds.basicViewBorder);
      view.setVisibility(0);
    } else {
      view = itemView.findViewById(ResourceIds.basicViewBorder);
      view.setVisibility(8);
    }
  }

  @NotNull
  @Override
  public BasicsCategoryAdapter.BasicsViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    parent.getContext();
    // Inflated with attachToRoot false because RecyclerView attaches the row itself.
    View navItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_protags, parent, false);
    return new BasicsCategoryAdapter.BasicsViewHolder(navItem);
  }

  /**
   * Rebinds every row so the old selected tag loses its border and the new one shows it.
   */
  public final void updateSelectedIndex(int index) {
    this.selectedPosition = index;
    this.notifyDataSetChanged();
  }

  @NotNull
  public List<LearnTheBasicsItem> items;

  @NotNull
  public final RalviZoItemListener listener;

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * Keeps the caller's list by reference, so later changes to it appear after a notify call.
   */
  public BasicsCategoryAdapter(@NotNull List<LearnTheBasicsItem> basicsItem, @NotNull RalviZoItemListener listner) {
    this.items = basicsItem;
    this.listener = listner;
    this.selectedPosition = -1;
  }

  public static final class BasicsViewHolder extends RecyclerView.ViewHolder {
    public BasicsViewHolder(@NotNull View itemView) {
      super(itemView);
    }
  }
}
