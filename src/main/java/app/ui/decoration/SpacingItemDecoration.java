/*
 * Gives every RecyclerView item the same inset on all four sides, using one dimension resource
 * that is resolved to pixels once at construction.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration which adds equal space around every item of a {@link RecyclerView}.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  public SpacingItemDecoration(Context context, int spacingRes) {

    spacing = context.getResources().getDimensionPixelSize(spacingRes);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

    outRect.set(0, 0, 0, 0);

    // Each side gets the full spacing, so two neighbouring items are separated by twice the value;
    // for example, 8px spacing gives a 16px gap.
    outRect.set(spacing, spacing, spacing, spacing);
  }
}
