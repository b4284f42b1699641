package app.ui.adapters;

import ai.supersub.training.app.data.models.CustomExerciseList;
import app.ui.listeners2.CustomExerciseListener;

import android.view.View;

/**
 * Toggles a drill's select flag on each click and reports the drill to the adapter's
 * drillsClickListener.
 */
public final class DrillSelectClickListener implements View.OnClickListener {
   public final DrillListAdapter.DrillViewHolder holder;
   public final CustomExerciseList drill;
   public final int position;

   public DrillSelectClickListener(DrillListAdapter.DrillViewHolder holder, CustomExerciseList drill, int position) {
      this.holder = holder;
      this.drill = drill;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      boolean checked = true;
      if (this.drill.isSelect()) {
         this.holder.selectCheckBox.setChecked(false);
         CustomExerciseList current = this.drill;
         current.setSelect(!current.isSelect());
         CustomExerciseListener listener = this.holder.getAdapter().drillsClickListener;
         listener.onExerciseSelected(this.drill);
      } else {
         CustomExerciseList current = this.drill;
         current.setSelect(!current.isSelect());
         CustomExerciseListener listener = this.holder.getAdapter().drillsClickListener;
         listener.onExerciseSelected(this.drill);
         // The flag is now set, but the checkbox stays unchecked when difficulty is above 7 and
         // position is below 3. Difficulty 9 with position 2 stays unchecked; difficulty 9 with
         // position 3 is checked. A null difficulty counts as 0, so the checkbox is checked.
         Integer level = this.drill.getDrills().getDifficulty();
         int difficulty = level != null ? level.intValue() : 0;
         this.holder.selectCheckBox.setChecked((difficulty <= 7 || this.position < 3)
               && difficulty > 7 ? false : checked);
      }

   }
}
