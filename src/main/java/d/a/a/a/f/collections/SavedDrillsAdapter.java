/*
 * Shows saved drills in data-bound rows, each with a header line, the drill title and a thumbnail.
 * The adapter owns a mutable ArrayList, which updateList refills in place before redrawing every
 * row. Taps reach the DrillSelectListener through DrillClickListener. Long presses reach the
 * RefreshListener through DrillLongClickListener, and both listeners read the adapter's fields
 * when the event happens.
 */
package d.a.a.a.f.collections;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.AbstractShapeableImageBinding;
import app.ui.listeners2.DrillSelectListener;
import app.ui.listeners2.RefreshListener;
import app.ui.adapters.NavigationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SavedDrillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept, not copied, and updateList mutates it in place. The caller
     * therefore sees those changes too.
     */
    public final ArrayList<DrillList> drills;
    public final DrillSelectListener listener;
    public final RefreshListener longClickListener;

    public static final class SavedDrillHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding gives direct access to title, subtitle, image and root, so bind
         * needs no findViewById calls.
         */
        public AbstractShapeableImageBinding binding;

        public SavedDrillHolder(AbstractShapeableImageBinding abstractShapeableImageBinding) {
            super(abstractShapeableImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(abstractShapeableImageBinding, "view");
            this.binding = abstractShapeableImageBinding;
        }
    }

    public SavedDrillsAdapter(ArrayList<DrillList> arrayList, DrillSelectListener drillSelectListener, RefreshListener refreshListener) {
        Intrinsics.checkNotNullParameter(arrayList, "bookmarkList");
        Intrinsics.checkNotNullParameter(drillSelectListener, "topPicksListner");
        Intrinsics.checkNotNullParameter(refreshListener, "onLongClick");
        this.drills = arrayList;
        this.listener = drillSelectListener;
        this.longClickListener = refreshListener;
    }

    @Override
    public int getItemCount() {
        return this.drills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // DataBindingUtil.inflate returns the binding generated for row_saved_drills, and the
        // holder is built on its root. attachToRoot is false because RecyclerView adds rows
        // itself.
        AbstractShapeableImageBinding abstractShapeableImageBinding = (AbstractShapeableImageBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_saved_drills, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(abstractShapeableImageBinding, "view");
        return new SavedDrillHolder(abstractShapeableImageBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SavedDrillHolder savedDrillHolder = (SavedDrillHolder) viewHolder;
        Intrinsics.checkNotNullParameter(savedDrillHolder, "holder");
        Object obj = this.drills.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "bookmarkList[position]");
        DrillList drillList = (DrillList) obj;
        TextView textView = savedDrillHolder.binding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.view.textViewDrillTitle");
        // A null header leaves str null, and setText(null) shows an empty line. That also clears
        // any header a recycled row still showed.
        String sectionHeader = drillList.getSectionHeader();
        String str = null;
        if (sectionHeader != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            str = v.s.i.a(sectionHeader, locale);
        }
        textView.setText(str);
        TextView textView2 = savedDrillHolder.binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.view.textViewDrillTime");
        textView2.setText(drillList.getTitle());
        ShapeableImageView shapeableImageView = savedDrillHolder.binding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "holder.view.imageViewDrillIcon");
        String thumbnail = drillList.getThumbnail();
        ShapeableImageView shapeableImageView2 = savedDrillHolder.binding.image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "holder.view.imageViewDrillIcon");
        Context context = shapeableImageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.view.imageViewDrillIcon.context");
        // A placeholder built from the image view's own context is passed with the thumbnail URL.
        // The thumbnail may therefore be null without a separate check here.
        NavigationHelper.loadImage(shapeableImageView, thumbnail, NavigationHelper.createPlaceholder(context));
        // Each bind sets new listeners, which replace those left from the row's previous drill.
        // The long-click listener does not depend on the drill.
        savedDrillHolder.binding.root.setOnClickListener(new DrillClickListener(this, drillList));
        savedDrillHolder.binding.root.setOnLongClickListener(new DrillLongClickListener(this));
    }

    /**
     * Clears the list first, then copies newList in, then redraws every row, since no finer change
     * is reported. newList must not be the drills list itself: clear() would empty it before
     * addAll ran, leaving zero rows.
     */
    public final void updateList(List<DrillList> list) {
        Intrinsics.checkNotNullParameter(list, "newList");
        this.drills.clear();
        this.drills.addAll(list);
        notifyDataSetChanged();
    }
}
