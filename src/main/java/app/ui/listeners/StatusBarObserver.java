/*
 * Shows or hides the badges screen's loading image according to each Boolean it receives, and
 * hides the badge list while loading.
 */
package app.ui.listeners;

import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.navigationscreens.BadgesActivity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import p.p.q_2;

import v.n.b.g;

public final class StatusBarObserver<T> implements q_2 {
    public final BadgesActivity activity;

    public StatusBarObserver(BadgesActivity BadgesActivity) {
        this.activity = BadgesActivity;
    }

    @Override
    public final void a(Object obj) {
        Boolean bool = (Boolean) obj;
        ImageView imageView = this.activity.statusAnimation;
        if (imageView != null) {
            g.d(bool, "it");
            // 0 and 8 are View.VISIBLE and View.GONE.
            imageView.setVisibility(bool.booleanValue() ? 0 : 8);
            // A false value leaves the list as it is, because BadgesObserver shows it when data
            // arrives.
            if (bool) {
                RecyclerView recyclerView = (RecyclerView) this.activity.findCachedViewById(ResourceIds.recyclerViewBadges);
                g.d(recyclerView, "recyclerViewBadges");
                recyclerView.setVisibility(8);
                return;
            }
            return;
        }
        // A null status image throws instead of updating.
        g.m("statusbar");
        throw null;
    }
}
