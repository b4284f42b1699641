/*
 * Observer that mirrors a loading flag on the ImproveActivity: the status bar is shown while the
 * flag is true and hidden when it is false.
 */
package app.ui.improve;

import ai.supersub.training.app.ui.activity.onboarding.ImproveActivity;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;

import p.p.q_2;

import v.n.b.g;

public final class ImproveLoadingObserver<T> implements q_2 {
    public final ImproveActivity activity;

    public ImproveLoadingObserver(ImproveActivity improveActivity) {
        this.activity = improveActivity;
    }

    @Override
    public void a(Object obj) {
        Boolean bool2 = (Boolean) obj;
        ImageView statusBar = this.activity.getStatusBar();
        g.d(bool2, "it");
        statusBar.setVisibility(bool2.booleanValue() ? 0 : 8);
        // Only the true case touches the list; it hides recyclerViewImprove, and
        // ImproveCategoriesObserver shows it again when categories arrive.
        if (bool2.booleanValue()) {
            ViewGroup viewGroup = (RecyclerView) this.activity.findViewCached(ResourceIds.recyclerViewImprove);
            g.d(viewGroup, "recyclerViewImprove");
            viewGroup.setVisibility(8);
        }
    }
}
