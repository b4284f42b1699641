/*
 * Binds available categories as image rows. Each bind loads the item's image URL into the row's
 * image view, using a placeholder built from that view's context. It also puts a click listener on
 * the image that passes the item to the shared CategoryAvailableListener. The adapter keeps no
 * selection state, so a tap only reports the item.
 */
package app.ralvizo.adapters;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.learnfrombasics.AvailableCategoriesItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;
import app.ui.listeners2.CategoryAvailableListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProListAdapter extends RecyclerView.Adapter<ProListAdapter.ProListViewHolder> {
  @Override
  public void onBindViewHolder(@NotNull ProListAdapter.ProListViewHolder holder, int position) {

    AvailableCategoriesItem prolistdata = items.get(position);
    // The same id is looked up three times, and every lookup returns the one image view. Its
    // context builds the placeholder shown while the URL loads.
    ImageView imageView = (ImageView)holder.view.findViewById(ResourceIds.imageViewPro);
    String imageUrl = prolistdata.getImageUrl();
    ImageView contextView = (ImageView)holder.view.findViewById(ResourceIds.imageViewPro);
    Context context = contextView.getContext();
    NavigationHelper.loadImage(imageView, imageUrl, NavigationHelper.createPlaceholder(context));
    ((ImageView)holder.view.findViewById(ResourceIds.imageViewPro)).
                    setOnClickListener(new ProListClickListener(this, prolistdata));
  }

  @NotNull
  @Override
  public ProListAdapter.ProListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prolist, parent, false);
    return new ProListAdapter.ProListViewHolder(view);
  }

  @NotNull
  public List<AvailableCategoriesItem> items;

  @NotNull
  public final CategoryAvailableListener listener;

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * The list is kept by reference, and getItemCount reads its current size on each call.
   */
  public ProListAdapter(@NotNull List<AvailableCategoriesItem> prosList, @NotNull CategoryAvailableListener onProClick) {
    this.items = prosList;
    this.listener = onProClick;
  }


  public static final class ProListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Root row view, kept so that binds can find child views by id.
     */
    @NotNull
    public View view;

    public ProListViewHolder(@NotNull View view) {
      super(view);
      this.view = view;
    }
  }
}
