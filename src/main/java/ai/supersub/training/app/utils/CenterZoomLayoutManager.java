/*
 * A linear layout manager that, after each scroll along its own orientation, scales every attached
 * child's height down by how far its centre lies from the list's centre. Children near the middle
 * stay largest, and the shrinking stops at a fixed distance. Both scroll methods share the
 * formula, built from shrinkFactor and zoomRange.
 */
package ai.supersub.training.app.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class CenterZoomLayoutManager extends LinearLayoutManager {
  /**
   * The amount of scale lost between the centre and the zoom range edge, giving scales from 0.95
   * down to 0.8.
   */
  public final float shrinkFactor = 0.15f;

  /**
   * The fraction of the half-width (or half-height) beyond which children stop shrinking.
   */
  public final float zoomRange = 0.90f;

  public CenterZoomLayoutManager(
      Context context,
      int orientation,
      boolean reverseLayout
  ) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int result = 0;
    // A scroll across the orientation returns 0, so nothing moves on that axis.
    if (getOrientation() == RecyclerView.HORIZONTAL) {
      result = super.scrollHorizontallyBy(dx, recycler, state);
      // zoom out children by their relative distance from the middle
      float center = getWidth() / 2.0f;
      float maxDistance = zoomRange * center;
      float minLayoutVal = 0f;
      float maxScaleVal = 1 - shrinkFactor;
      for (int i = 0; i < getChildCount(); i++) {
        View view = Objects.requireNonNull(getChildAt(i));
        // Only scaleY changes. With width 1000: centre 500, maxDistance 450; a child centred at
        // 500 gets 0.95, one centred at 275 gets 225*(-0.15)/450+0.95 = 0.875, and anything 450 or
        // more away gets 0.8.
        view.setScaleY((Math.min(maxDistance, Math.abs(
            center - (getDecoratedRight(view) + getDecoratedLeft(view)) / 2.0f
        )) - minLayoutVal) * (maxScaleVal - 1) / (maxDistance - minLayoutVal) + 1.0f - 0.05f);
      }
    }
    return result;
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int result = 0;
    if (getOrientation() == RecyclerView.VERTICAL) {
      result = super.scrollVerticallyBy(dy, recycler, state);
      // zoom out children by their relative distance from the middle
      float center = getHeight() / 2.0f;
      float maxDistance = zoomRange * center;
      float minLayoutVal = 0f;
      float maxScaleVal = 1 - shrinkFactor;
      for (int i = 0; i < getChildCount(); i++) {
        View view = Objects.requireNonNull(getChildAt(i));
        // Same mapping as the horizontal case, with the decorated top and bottom measured against
        // half the height.
        view.setScaleY((Math.min(maxDistance, Math.abs(
            center - (getDecoratedBottom(view) + getDecoratedTop(view)) / 2.0f
        )) - minLayoutVal) * (maxScaleVal - 1) / (maxDistance - minLayoutVal) + 1.0f - 0.05f);
      }
    }
    return result;
  }

}
