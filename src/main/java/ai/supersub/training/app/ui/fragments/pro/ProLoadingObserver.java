/*
 * Loading observer for ProFragment: status and layoutcontainer always get opposite visibilities.
 */
package ai.supersub.training.app.ui.fragments.pro;

import p.p.q_2;

/**
 * Shows the status animation while loading and the content once loading ends.
 */
public final class ProLoadingObserver implements q_2<Boolean> {
    public final ProFragment fragment;

    public ProLoadingObserver(ProFragment fragment) {
        this.fragment = fragment;
    }

    @Override // p.p.q_2
    public final void a(Boolean obj) {
        // Null counts as not loading, so a missing value shows the content.
        boolean loading = Boolean.TRUE.equals(obj);
        fragment.getStatus().setVisibility(loading ? 0 : 8);
        fragment.layoutcontainer.setVisibility(loading ? 8 : 0);
    }
}
