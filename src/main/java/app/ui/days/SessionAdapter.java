/*
 * Lists the drills of a session in a RecyclerView, one row per DrillList. Each row shows a
 * completion checkbox, the title, the section header and a thumbnail image. setDrills replaces the
 * contents of the same list passed to the constructor and redraws every row. Binding only reads
 * from that list and writes nothing back to the drills.
 */
package app.ui.days;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.DrillList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.adapters.NavigationHelper;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import v.n.b.g;
import v.s.i;

public final class SessionAdapter extends RecyclerView.Adapter< SessionAdapter.SessionViewHolder>
{
    /**
     * This is held by reference: setDrills empties and refills this same ArrayList, so the
     * caller's list changes too.
     */
    public final ArrayList< DrillList> drills;

    @Override
    public int getItemCount()
    {
        return this.drills.size();
    }

    @Override
    public void onBindViewHolder( SessionViewHolder holder, int position)
    {
        g.e(holder, "holder");
        Object item = this.drills.get(position);
        g.d(item, "superSessions[position]");
        DrillList drill = (DrillList) item;
        // The checkbox is set in both branches because a recycled row keeps the checked state of
        // the drill it last showed.
        if(drill.getDrillCompleted()){
            CheckBox checkBox = (CheckBox) holder.view.findViewById(ResourceIds.cb_selectdrill);
            g.d(checkBox, "holder.view.cb_selectdrill");
            checkBox.setChecked(true);
        }
        else{
            CheckBox checkBox = (CheckBox) holder.view.findViewById(ResourceIds.cb_selectdrill);
            g.d(checkBox, "holder.view.cb_selectdrill");
            checkBox.setChecked(false);
        }
        TextView textView = (TextView) holder.view.findViewById(ResourceIds.textViewDrillTitle);
        g.d(textView, "holder.view.textViewDrillTitle");
        String text = drill.getTitle();
        // A null title skips the conversion and sets null text, which TextView shows as empty.
        String capitalized = text != null ? i.a(text, Locale.getDefault()) : null;
        textView.setText(capitalized);
        // The time text view is filled from sectionHeader; duration is not shown in this row.
        textView = (TextView) holder.view.findViewById(ResourceIds.textViewDrillTime);
        g.d(textView, "holder.view.textViewDrillTime");
        text = drill.getSectionHeader();
        capitalized = text != null ? i.a(text, Locale.getDefault()) : null;
        textView.setText(capitalized);
        ShapeableImageView imageView = (ShapeableImageView) holder.view.findViewById(ResourceIds.imageViewDrillIcon);
        g.d(imageView, "holder.view.imageViewDrillIcon");
        String thumbnail = drill.getThumbnail();
        // iconView is the same view as imageView, looked up again only to reach its Context for
        // the placeholder.
        ImageView iconView = (ShapeableImageView) holder.view.findViewById(ResourceIds.imageViewDrillIcon);
        g.d(iconView, "holder.view.imageViewDrillIcon");
        Context context = iconView.getContext();
        g.d(context, "holder.view.imageViewDrillIcon.context");
        // The thumbnail string is passed to NavigationHelper.loadImage together with a placeholder
        // built from the row's Context.
        NavigationHelper.loadImage(imageView, thumbnail, NavigationHelper.createPlaceholder(context));
    }

    @Override
    public SessionAdapter.SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        g.e(parent, "parent");
        g.d(parent.getContext(), "parent.context");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_training_execution, parent, false);
        g.d(view, "LayoutInflater.from(pare\u2026execution, parent, false)");
        return new SessionViewHolder(view);
    }

    public final void setDrills( List< DrillList> newlist)
    {
        g.e(newlist, "newlist");
        drills.clear();
        // clear runs before addAll, so newlist must be a different object from the held list, or
        // nothing is copied.
        drills.addAll(newlist);
        notifyDataSetChanged();
    }

    public SessionAdapter( ArrayList< DrillList> superSessions)
    {
        g.e(superSessions, "superSessions");
        this.drills = superSessions;
    }

    public static final class SessionViewHolder extends RecyclerView.ViewHolder
    {
        public View view;

        public SessionViewHolder( View view)
        {
            super(view);
            g.e(view, "view");
            this.view = view;
        }
    }
}
