/*
 * Shows one selectable card per day in a RecyclerView, labelled by position. The chosen day is
 * drawn black with white text and the rest white with black text. A tap goes through
 * DayClickListener to the PositionSelectListener, and the highlight only moves when
 * setSelectedPosition is called, which redraws every row. onCreateViewHolder stores the parent's
 * Context, which onBindViewHolder then needs for the label and the colours.
 */
package app.ui.days;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trainingprogram.SessionsByDayItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.ui.listeners2.PositionSelectListener;

import java.util.ArrayList;
import java.util.List;

import v.n.b.g;

public final class DaysAdapter extends RecyclerView.Adapter< DaysAdapter.DayViewHolder>
{
    /**
     * This is the caller's own list, since setDays clears and refills it in place.
     */
    public final ArrayList< SessionsByDayItem> days;
    public final PositionSelectListener listener;
    /**
     * -1 matches no position, so no card starts highlighted.
     */
    public int selectedPosition =-1;
    public Context context;

    public DaysAdapter(ArrayList< SessionsByDayItem> superDays, PositionSelectListener superdayslistner)
    {
        g.e(superDays, "superDays");
        g.e(superdayslistner, "superdayslistner");
        this.days = superDays;
        this.listener=superdayslistner;
    }

    @Override
    public int getItemCount()
    {
        return this.days.size();
    }

    @Override
    public void onBindViewHolder( DayViewHolder holder, int position)
    {
        g.e(holder, "holder");
        TextView textView = (TextView) holder.view.findViewById(ResourceIds.textViewdays);
        g.d(textView, "holder.view.textViewdays");
        StringBuilder builder = new StringBuilder();
        // The label is the day string, a space and the 1-based position, e.g. position 0 shows the
        // string followed by " 1". The SessionsByDayItem entries only set how many rows exist.
        textView.setText(
                builder.append(context.getString(R.string.day)).append(" ").append(position + 1).toString());
        ((CardView) holder.view.findViewById(ResourceIds.cardViewDays)).setOnClickListener(new DayClickListener(this, position));
        // Both branches set both colours because a recycled row may still carry the previous row's
        // highlight.
        if(selectedPosition==position)
        {
            ((CardView) holder.view.findViewById(ResourceIds.cardViewDays)).setCardBackgroundColor(context.getResources().getColor(R.color.black));
            ((TextView) holder.view.findViewById(ResourceIds.textViewdays)).setTextColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            ((CardView) holder.view.findViewById(ResourceIds.cardViewDays)).setCardBackgroundColor(context.getResources().getColor(R.color.white));
            ((TextView) holder.view.findViewById(ResourceIds.textViewdays)).setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public DaysAdapter.DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        g.e(parent, "parent");
        Context parentContext = parent.getContext();
        g.d(parentContext, "parent.context");
        this.context = parentContext;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_days, parent, false);
        g.d(view, "LayoutInflater.from(pare\u2026.row_days, parent, false)");
        return new DayViewHolder(view);
    }

    public final void setSelectedPosition(int position)
    {
        this.selectedPosition=position;
        // Redrawing all rows clears the old highlight and paints the new one.
        notifyDataSetChanged();
    }
    public final void setDays(List< SessionsByDayItem> days)
    {
        this.days.clear();
        // A null list leaves the adapter empty.
        if(days!=null)
        {this.days.addAll(days);
        }
        notifyDataSetChanged();
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder
    {
        public View view;

        public DayViewHolder( View view)
        {
            super(view);
            g.e(view, "view");
            this.view = view;
        }
    }
}
