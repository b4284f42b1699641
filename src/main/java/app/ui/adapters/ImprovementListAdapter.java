/*
 * Shows a list of strings, one row_improvements row each. The holder keeps no view references, so
 * each bind looks up the tvKeypoints text view inside the row and sets the string at that position
 * on it. The item count is the list's current size.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import app.databinding.ResourceIds;
import ai.supersub.training.app.util.SafeArgsHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ImprovementListAdapter extends RecyclerView.Adapter {
   /**
    * Public and replaceable. getItemCount and binding read whichever list is held when they run.
    */
   public List<String> items;

   public ImprovementListAdapter(List<String> items) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      // attachToParent is false because RecyclerView attaches the row itself.
      View navItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_improvements, parent, false);
      Intrinsics.checkNotNullExpressionValue(navItem, "navItem");
      return new ImprovementListAdapter.ImprovementViewHolder(navItem);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only creates ImprovementViewHolder.
      ImprovementListAdapter.ImprovementViewHolder itemholder = (ImprovementListAdapter.ImprovementViewHolder)holder;
      Intrinsics.checkNotNullParameter(itemholder, "holder");
      View itemView = itemholder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      // Looked up on every bind, since ImprovementViewHolder stores no child views.
      TextView keypoints = (TextView)itemView.findViewById(ResourceIds.tvKeypoints);
      Intrinsics.checkNotNullExpressionValue(keypoints, "holder.itemView.tvKeypoints");
      SafeArgsHelper.setTextForLocale("Locale.getDefault()", this.items.get(position), keypoints);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public static final class ImprovementViewHolder extends RecyclerView.ViewHolder {
      public ImprovementViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
      }
   }
}
