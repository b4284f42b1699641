/*
 * Forwards a click on a drill card to the DrillAdapter's listener, passing the card's root view
 * and the holder's position, both read at click time.
 */
package app.ui.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DrillRowClickListener implements View.OnClickListener {

  public DrillRowClickListener(DrillAdapter adapter, DrillAdapter.DrillViewHolder holder) {
    super();
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {

    DrillAdapter.OnDrillClickListener clickListener = this.adapter.listener;

    // With no listener assigned, the click is dropped.
    if (clickListener != null) {

      ConstraintLayout rowClick = this.holder.binding.root;
      // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being removed, and
      // this value is passed on unchecked.
      clickListener.onDrillClick(rowClick, this.holder.getAdapterPosition());

    }
  }

  public final DrillAdapter adapter;
  public final DrillAdapter.DrillViewHolder holder;
}
