/*
 * Forwards a tap on a category card to the adapter's onClickCallback, with the tapped view and the
 * category at the stored position. The lookup happens at tap time, so it returns whatever the
 * adapter's current list holds at that index.
 */
package app.ui.adapters;

import ai.supersub.training.app.data.models.Categories;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
   public final CategoryAdapter adapter;
   public final int position;

   public CategoryClickListener(CategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      app.ui.listeners2.CategoryClickListener listener = this.adapter.onClickCallback;
      Intrinsics.checkNotNullExpressionValue(view, "it");
      Object category = this.adapter.categories.get(this.position);
      Intrinsics.checkNotNullExpressionValue(category, "categories[position]");
      listener.onCategoryClick(view, (Categories)category);
   }
}
