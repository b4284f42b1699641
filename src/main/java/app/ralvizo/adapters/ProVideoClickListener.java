/*
 * Reports a tapped video row to the adapter's VideoClickListener with the bound position and video
 * item. It does not change the playing highlight, which moves only when setSelectedIndex is called
 * on the adapter.
 */
package app.ralvizo.adapters;

import ai.supersub.training.app.data.models.learnfrombasics.VideosItem;

import android.view.View;

public final class ProVideoClickListener implements View.OnClickListener {
  public final ProVideosAdapter adapter;
  public final int position;
  public final VideosItem video;

  @Override
  public final void onClick(View it) {
    this.adapter.listener.onVideoClick(position, this.video);
  }

  public ProVideoClickListener(ProVideosAdapter adapter, int position, VideosItem video) {
    this.adapter = adapter;
    this.position = position;
    this.video = video;
  }
}
