/*
 * Receives a category response and pushes its videos into ProFragment: the video list, the header
 * for the first video and the adapter.
 */
package ai.supersub.training.app.ui.fragments.pro;

import ai.supersub.training.app.data.models.learnfrombasics.GetBasicCategoryResponse;
import ai.supersub.training.app.data.models.learnfrombasics.VideosItem;

import app.ui.adapters.NavigationHelper;

import java.util.List;

import p.p.q_2;

/**
 * Shows a category's videos: the list, and the first video's title and thumbnail above it.
 */
public final class ProCategoryObserver implements q_2<GetBasicCategoryResponse> {
    public final ProFragment fragment;

    public ProCategoryObserver(ProFragment fragment) {
        this.fragment = fragment;
    }

    @Override // p.p.q_2
    public final void a(GetBasicCategoryResponse obj) {
        List<VideosItem> videos = obj.getRalviZo();
        // A null or empty list returns early and leaves the previous videos, title and thumbnail
        // on screen.
        if (videos == null || videos.isEmpty()) {
            return;
        }
        fragment.setVideolist(videos);
        fragment.tvProQuestion.setText(videos.get(0).getTitle());
        // The header always shows element 0 of the new list.
        NavigationHelper.loadImage(fragment.imthumbnail, videos.get(0).getThumbnail(), NavigationHelper.createPlaceholder(fragment.imthumbnail.getContext()));
        fragment.getProAdapter().updateVideos(videos);
    }
}
