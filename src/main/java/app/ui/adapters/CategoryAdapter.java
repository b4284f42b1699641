/*
 * Shows a list of Categories as cards in a RecyclerView. onCreateViewHolder inflates row_category
 * through data binding and wraps the binding in a CategoryViewHolder. onBindViewHolder then fills
 * that binding from the category at the given position: an icon chosen by parent id, a background
 * colour parsed from the category's string, the name as title, and enabled or disabled styling.
 * Taps go to a CategoryClickListener built on each bind, which reads this adapter's categories
 * list and onClickCallback when the tap happens. getItemCount follows the current size of the
 * public categories list.
 */
package app.ui.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;
import app.ui.binding.AbstractCategoryCardBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
   public final app.ui.listeners2.CategoryClickListener onClickCallback;
   public final int[] battingIcons;
   public final int[] bowlingIcons;
   /**
    * Public and reassignable. getItemCount, onBindViewHolder and CategoryClickListener all read
    * whatever list is held here at the moment they run.
    */
   public ArrayList<Categories> categories;

   public CategoryAdapter(ArrayList<Categories> categories, app.ui.listeners2.CategoryClickListener onclick) {
      super();
      Intrinsics.checkNotNullParameter(categories, "categories");
      Intrinsics.checkNotNullParameter(onclick, "onclick");
      this.categories = categories;
      this.onClickCallback = onclick;
      // Each array has three drawables, so the index position % 3 cycles through them: position 4
      // gives index 1, the second icon. The position counts over the whole list, not within one
      // parent.
      this.battingIcons = new int[]{R.drawable.front_foot, R.drawable.back_foot, R.drawable.sweep};
      this.bowlingIcons = new int[]{R.drawable.pace, R.drawable.leg_spin, R.drawable.off_spin};
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToParent is false because RecyclerView adds the row view itself.
      AbstractCategoryCardBinding binding = (AbstractCategoryCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "view");
      return new CategoryAdapter.CategoryViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds for holders from onCreateViewHolder, which only ever makes
      // CategoryViewHolder.
      CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      int iconRes;
      // the icon set is picked by the category's parent, cycling through it by position
      if (Intrinsics.areEqual(((Categories) this.categories.get(position)).getParentId(), "5f37636ba045e78a95d0b29f")) {
         int[] icons = this.battingIcons;
         iconRes = icons[position % icons.length];
         holder.binding.icon.setImageResource(iconRes);
      } else if (Intrinsics.areEqual(((Categories) this.categories.get(position)).getParentId(), "5f37636ba045e78a95d0b2a0")) {
         int[] icons = this.bowlingIcons;
         iconRes = icons[position % icons.length];
         holder.binding.icon.setImageResource(iconRes);
      } else {
         holder.binding.icon.setImageDrawable(null);
      }

      // A parent matching neither id clears the icon here, so a recycled row shows no old image.
      // Color.parseColor throws IllegalArgumentException if the background string is not a colour
      // it accepts.
      holder.binding.category.setBackgroundColor(Color.parseColor(((Categories) this.categories.get(position)).getBackgroundColor()));
      TextView titleText = holder.binding.titleText;
      Intrinsics.checkNotNullExpressionValue(titleText, "holder.view.tvCategory");
      titleText.setText(((Categories) this.categories.get(position)).getName());
      // The position is captured now, and the listener looks up the category again at tap time.
      holder.binding.card.setOnClickListener(new CategoryClickListener(this, position));
      View overlay;
      Resources resources;
      int colorRes;
      // Enabled cards take taps, hide the subtitle (visibility 8, GONE) and get a transparent
      // overlay. Disabled cards refuse taps, show the subtitle (0, VISIBLE) and get the
      // new_transparent overlay. Both branches set all three, so a recycled row never keeps the
      // other state.
      if (((Categories) this.categories.get(position)).getEnabled()) {
         FrameLayout card = holder.binding.card;
         Intrinsics.checkNotNullExpressionValue(card, "holder.view.categoryClick");
         card.setEnabled(true);
         TextView subtitleText = holder.binding.subtitleText;
         Intrinsics.checkNotNullExpressionValue(subtitleText, "holder.view.tvcomingsoon");
         subtitleText.setVisibility(8);
         overlay = holder.binding.overlay;
         Intrinsics.checkNotNullExpressionValue(overlay, "holder.view.viewDisabled");
         Context context = overlay.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "holder.view.viewDisabled.context");
         resources = context.getResources();
         colorRes = R.color.transparent;
      } else {
         FrameLayout card = holder.binding.card;
         Intrinsics.checkNotNullExpressionValue(card, "holder.view.categoryClick");
         card.setEnabled(false);
         TextView subtitleText = holder.binding.subtitleText;
         Intrinsics.checkNotNullExpressionValue(subtitleText, "holder.view.tvcomingsoon");
         subtitleText.setVisibility(0);
         overlay = holder.binding.overlay;
         Intrinsics.checkNotNullExpressionValue(overlay, "holder.view.viewDisabled");
         Context context = overlay.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "holder.view.viewDisabled.context");
         resources = context.getResources();
         colorRes = R.color.new_transparent;
      }

      // Each branch leaves overlay, resources and colorRes set, so this one call applies the
      // colour for either state.
      overlay.setBackgroundColor(resources.getColor(colorRes));
   }

   @Override
   public int getItemCount() {
      return this.categories.size();
   }

   public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
      public AbstractCategoryCardBinding binding;

      public CategoryViewHolder(AbstractCategoryCardBinding view) {
         // Java needs super first, so a null binding fails with a NullPointerException on getRoot
         // before the check below runs.
         super(view.getRoot());
         Intrinsics.checkNotNullParameter(view, "view");
         this.binding = view;
      }
   }
}
