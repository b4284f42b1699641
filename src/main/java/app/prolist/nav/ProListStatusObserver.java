/*
 * Shows the pro list status animation while the observed flag is true and hides the list view at
 * the same time. Both views come from fields of the fragment given at construction, and they must
 * be set before a value arrives. A false value hides the animation but leaves the list's
 * visibility as it was. A null value throws when unboxed.
 */
package app.prolist.nav;

import ai.supersub.training.app.ui.fragments.pro.ProListFragment;

import android.view.ViewGroup;
import android.widget.ImageView;

import p.p.q_2;

import v.n.b.g;

public final class ProListStatusObserver<T> implements q_2 {
    public final ProListFragment fragment;

    public ProListStatusObserver(ProListFragment proListFragment) {
        this.fragment = proListFragment;
    }

    @Override // p.p.q_2
    public final void a(Object obj) {
        Boolean bool2 = (Boolean) obj;
        ImageView imageView = this.fragment.statusAnimation;
        // If either view field is null, the else branch ends the call with an exception instead of
        // updating the views.
        if (imageView != null) {
            g.d(bool2, "it");
            // The animation is updated before the list field is checked. If the list field is
            // null, the call throws after the animation has already been shown.
            imageView.setVisibility(bool2.booleanValue() ? 0 : 8);
            if (bool2.booleanValue()) {
                ViewGroup viewGroup = this.fragment.proListRecycler;
                if (viewGroup != null) {
                    viewGroup.setVisibility(8);
                } else {
                    g.m("rvProlist");
                    throw null;
                }
            }
        } else {
            g.m("statusbar");
            throw null;
        }
    }
}
