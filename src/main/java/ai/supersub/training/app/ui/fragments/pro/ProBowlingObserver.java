/*
 * Receives a bowling category response and copies its LearnTheBasicsItem list into ProFragment's
 * tag adapter. It then selects the first tag through onLearnItemClick, as a tap at position 0
 * would.
 */
package ai.supersub.training.app.ui.fragments.pro;

import ai.supersub.training.app.data.models.learnfrombasics.GetBasicBowlingCategoryResponse;
import ai.supersub.training.app.data.models.learnfrombasics.LearnTheBasicsItem;

import app.ralvizo.adapters.BasicsCategoryAdapter;

import java.util.List;

import p.p.q_2;

/**
 * Shows the tags of a bowling category and opens the first one.
 */
public final class ProBowlingObserver implements q_2<GetBasicBowlingCategoryResponse> {
    public final ProFragment fragment;

    public ProBowlingObserver(ProFragment fragment) {
        this.fragment = fragment;
    }

    @Override // p.p.q_2
    public final void a(GetBasicBowlingCategoryResponse obj) {
        List<LearnTheBasicsItem> tags = obj.getLearnTheBasics();
        // A null or empty list changes nothing, so the adapter keeps any earlier tags and no tag
        // is opened.
        if (tags == null || tags.isEmpty()) {
            return;
        }
        BasicsCategoryAdapter adapter = fragment.getTagAdapter();
        // The items are replaced in place, so the adapter keeps its own list object.
        adapter.items.clear();
        adapter.items.addAll(tags);
        adapter.notifyDataSetChanged();
        fragment.onLearnItemClick(tags.get(0), 0);
    }
}
