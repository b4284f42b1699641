/*
 * Shows videos as rows with a thumbnail, a title and a divider line, and marks the row at
 * selectedIndex as playing. Binding loads the thumbnail with a placeholder and hides the divider
 * under the last row. On the selected row it shows a playing label in place of the play icon. Taps
 * go through ProVideoClickListener to the shared VideoClickListener. setSelectedIndex and
 * updateVideos each change state and then rebind every row.
 */
package app.ralvizo.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.learnfrombasics.VideosItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;
import app.ui.listeners2.VideoClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProVideosAdapter extends RecyclerView.Adapter<ProVideosAdapter.ProVideosViewHolder> {
  /**
   * -1 means no video is playing, so every row shows the play icon.
   */
  public int selectedIndex;

  @Override
  public void onBindViewHolder(@NotNull ProVideosAdapter.ProVideosViewHolder holder, int position) {
    VideosItem videosItem = videos.get(position);
    ImageView imageView = (ImageView)holder.view.findViewById(ResourceIds.improimage);
    String thumbnail = videosItem.getThumbnail();
    ImageView contextView = (ImageView)holder.view.findViewById(ResourceIds.improimage);
    Context context = contextView.getContext();
    NavigationHelper.loadImage(imageView, thumbnail, NavigationHelper.createPlaceholder(context));
    TextView descView = (TextView)holder.view.findViewById(ResourceIds.tvprovideodesc);
    descView.setText(videosItem.getTitle());
    ((ConstraintLayout)holder.view.findViewById(ResourceIds.layoutprovideocard)).setOnClickListener(new ProVideoClickListener(this, position, videosItem));
    // The divider is hidden only under the final row. With 4 videos, position 3 gets GONE (8) and
    // positions 0 to 2 get VISIBLE (0). Both branches are needed because recycled views keep their
    // last state.
    if (this.videos.size() - 1 == position) {
      View lineView = holder.view.findViewById(ResourceIds.viewproline);
      lineView.setVisibility(8);
    } else {
      View lineView = holder.view.findViewById(ResourceIds.viewproline);
      lineView.setVisibility(0);
    }

    // The play icon is made INVISIBLE rather than GONE, so it still takes up its space in the
    // layout while the playing label shows.
    if (this.selectedIndex == position) {
      TextView playingView = (TextView)holder.view.findViewById(ResourceIds.textviewplaying);
      playingView.setVisibility(View.VISIBLE);
      ImageView playView = (ImageView)holder.view.findViewById(ResourceIds.imageviewplay);
      playView.setVisibility(View.INVISIBLE);
    } else {
      TextView playingView = (TextView)holder.view.findViewById(ResourceIds.textviewplaying);
      playingView.setVisibility(View.GONE);
      ImageView playView = (ImageView)holder.view.findViewById(ResourceIds.imageviewplay);
      playView.setVisibility(View.VISIBLE);
    }

  }

  @NotNull
  @Override
  public ProVideosAdapter.ProVideosViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pro, parent, false);
    return new ProVideosAdapter.ProVideosViewHolder(view);
  }

  /**
   * Rebinds all rows, so the previous playing row goes back to the play icon and the new one shows
   * the playing label.
   */
  public final void setSelectedIndex(int index) {
    this.selectedIndex = index;
    this.notifyDataSetChanged();
  }

  /**
   * Copies the new items into the existing list rather than replacing the reference, so the list
   * given to the constructor must allow clear and addAll. The clear runs first so that only
   * newList's items remain. selectedIndex is left unchanged.
   */
  public final void updateVideos(@NotNull List<VideosItem> newList) {
    this.videos.clear();
    this.videos.addAll(newList);
    this.notifyDataSetChanged();
  }

  @NotNull
  public List<VideosItem> videos;

  @NotNull
  public final VideoClickListener listener;

  @Override
  public int getItemCount() {
    return this.videos.size();
  }

  public ProVideosAdapter(@NotNull List<VideosItem> prodataList, @NotNull VideoClickListener onProDataClick) {
    this.videos = prodataList;
    this.listener = onProDataClick;
    this.selectedIndex = -1;
  }


  public static final class ProVideosViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public View view;

    public ProVideosViewHolder(@NotNull View view) {
      super(view);
      this.view = view;
    }
  }
}
