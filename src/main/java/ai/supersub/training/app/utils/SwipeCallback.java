/*
 * Turns off dragging and allows only left swipes. It paints the strip a row uncovers while moving,
 * then lets the base class draw the row itself.
 */
package ai.supersub.training.app.utils;

import ai.supersub.training.app.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-delete for a list: rows are swiped to the left (no drag), and while a row moves the
 * space it uncovers is painted in the delete colour. What a swipe does is left to onSwiped of the
 * subclass (SwipeDeleteCallback for notes).
 */
public abstract class SwipeCallback extends ItemTouchHelper.SimpleCallback {
  public final Paint background = new Paint();

  public SwipeCallback(Context context) {
    // Zero drag directions and LEFT as the only swipe direction.
    super(0, ItemTouchHelper.LEFT);
    this.background.setColor(ContextCompat.getColor(context, R.color.review_color));
  }

  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    // Returning false means a row never moves to another position.
    return false;
  }

  @Override
  public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    View row = viewHolder.itemView;
    if (dX < 0) {
      // dX is negative while a row moves left, so the rectangle runs from the row's shifted right
      // edge to its original one: with right at 1080 and dX at -200, x from 880 to 1080 is
      // painted.
      canvas.drawRect(row.getRight() + dX, row.getTop(), row.getRight(), row.getBottom(), this.background);
    }
    super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }
}
