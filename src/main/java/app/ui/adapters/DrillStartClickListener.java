/*
 * Handles a tap on a feed drill's start button. At tap time it takes feedDrillListener from the
 * holder's enclosing FeedDrillListAdapter and passes it the tapped view and the drill of the item
 * captured when the row was bound.
 */
package app.ui.adapters;

import ai.supersub.training.app.data.models.CustomExerciseList;
import app.ui.listeners2.DrillClickListener;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DrillStartClickListener implements View.OnClickListener {
   public final FeedDrillListAdapter.FeedDrillViewHolder holder;
   public final CustomExerciseList exerciseList;

   public DrillStartClickListener(FeedDrillListAdapter.FeedDrillViewHolder holder, CustomExerciseList exerciseList) {
      this.holder = holder;
      this.exerciseList = exerciseList;
   }

   @Override
   public final void onClick(View view) {
      DrillClickListener listener = this.holder.getAdapter().feedDrillListener;
      Intrinsics.checkNotNullExpressionValue(view, "it");
      listener.onDrillClick(view, this.exerciseList.getDrills());
   }
}
