/*
 * Single-method callback carrying an int and a VideosItem.
 */
package app.ui.listeners2;

import ai.supersub.training.app.data.models.learnfrombasics.VideosItem;

public interface VideoClickListener {
    void onVideoClick(int i, VideosItem videosItem);
}
