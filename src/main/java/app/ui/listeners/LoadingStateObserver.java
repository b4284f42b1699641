/*
 * Observer that reflects a loading flag on SavedDrillsActivity through its statusView. While the
 * flag is true the status view is shown and the saved-drills layout, list and no-data text are
 * hidden. When the flag is false only the status view is hidden, and BookmarksObserver reveals the
 * content again.
 */
package app.ui.listeners;

import ai.supersub.training.app.ui.activity.navigationscreens.SavedDrillsActivity;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;

import p.p.q_2;

import v.n.b.g;

public final class LoadingStateObserver<T> implements q_2 {
    public final SavedDrillsActivity activity;

    public LoadingStateObserver(SavedDrillsActivity savedDrillsActivity) {
        this.activity = savedDrillsActivity;
    }

    @Override
    public void a(Object obj) {
        Boolean bool2 = (Boolean) obj;
        ImageView imageView = this.activity.statusView;
        // A null statusView reaches g.m("statusBar") and throw null, so the method always ends in
        // an exception instead of ignoring the update.
        if (imageView != null) {
            g.d(bool2, "it");
            imageView.setVisibility(bool2.booleanValue() ? 0 : 8);
            if (bool2.booleanValue()) {
                ViewGroup viewGroup = (ConstraintLayout) this.activity.findCachedView(ResourceIds.layoutSavedDrills);
                g.d(viewGroup, "layoutSavedDrills");
                viewGroup.setVisibility(8);
                // The no-data text is hidden as well, so a notice that BookmarksObserver showed
                // for an earlier empty reply does not stay on screen during a reload.
                TextView textView = (TextView) this.activity.findCachedView(ResourceIds.textViewnodata);
                g.d(textView, "textViewnodata");
                textView.setVisibility(8);
                ViewGroup viewGroup2 = (RecyclerView) this.activity.findCachedView(ResourceIds.recyclerViewSavedDrills);
                g.d(viewGroup2, "recyclerViewSavedDrills");
                viewGroup2.setVisibility(8);
                return;
            }
            return;
        }
        g.m("statusBar");
        throw null;
    }
}
