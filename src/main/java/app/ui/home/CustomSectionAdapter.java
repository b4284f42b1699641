/*
 * Shows a vertical list of titled sections, and each section holds its own horizontal list of
 * drills. Every bind builds a new DrillAdapter and a horizontal LinearLayoutManager for that
 * section's inner RecyclerView. It then wires the inner adapter to a SectionItemClickListener that
 * holds this adapter and the section position. A drill click reaches the public listener field
 * with the section index, the drill index and the section item. If that field is null, clicks are
 * dropped.
 */
package app.ui.home;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;
import ai.supersub.training.app.data.models.feed.CustomSectionsItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractTitleRecyclerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.databinding.DataBindingUtil;

public final class CustomSectionAdapter extends RecyclerView.Adapter {

  public final ArrayList<CustomSectionsItem> sections;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
    CustomSectionViewHolder holder = (CustomSectionViewHolder) baseViewHolder;

    CustomSectionsItem item = sections.get(position);

    TextView titleView = holder.binding.title;

    titleView.setText(item.getTitle());
    List<DrillList> drills = item.getDrills();
    // A section without a drill list fails here with NullPointerException instead of showing an
    // empty row.
    Objects.requireNonNull(drills);
    DrillAdapter adapter = new DrillAdapter(drills);
    // Orientation 0 is horizontal, and false means items are not laid out in reverse.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.binding.recyclerView.getContext(), 0, false);


    RecyclerView recyclerView = holder.binding.recyclerView;
    recyclerView.getContext();
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
    holder.binding.recyclerView.setHasFixedSize(true);
    RecyclerView sectionRecyclerView = holder.binding.recyclerView;
    sectionRecyclerView.setNestedScrollingEnabled(true);
    DrillAdapter.OnDrillClickListener itemClickListener = new SectionItemClickListener(this,
            position);

    // Assigning the listener after setAdapter still works because DrillRowClickListener reads
    // adapter.listener when the click happens, not at bind time.
    adapter.listener = itemClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AbstractTitleRecyclerBinding view = (AbstractTitleRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.row_customdrill, parent, false);

    return new CustomSectionViewHolder(view);
  }

  public CustomSectionAdapter(ArrayList<CustomSectionsItem> customlist) {
    super();

    this.sections = customlist;
  }

  /**
   * Read at click time by SectionItemClickListener, so it can be assigned after the adapter is
   * attached.
   */
  public OnSectionClickListener listener;
  @Override
  public int getItemCount() {

    return this.sections.size();
  }



  public static final class CustomSectionViewHolder extends RecyclerView.ViewHolder {


    public AbstractTitleRecyclerBinding binding;

    public CustomSectionViewHolder(AbstractTitleRecyclerBinding mView) {


      super(mView.getRoot());
      this.binding = mView;
    }
  }

  /**
   * sectionPosition indexes sections, while drillPosition indexes the drills inside that section.
   */
  public interface OnSectionClickListener {
    void onSectionClick(View view, int sectionPosition, int drillPosition, CustomSectionsItem
            section);
  }
}
