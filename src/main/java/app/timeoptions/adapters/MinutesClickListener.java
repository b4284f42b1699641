/*
 * On a tap, sends the row's minutes value as a decimal string, with its position, to the adapter's
 * NameSelectListener, then ticks that row's checkbox. Other rows and selectedPosition are left as
 * they are.
 */
package app.timeoptions.adapters;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.ResourceIds;

public final class MinutesClickListener implements View.OnClickListener {
    public final MinutesAdapter adapter;
    /**
     * Already reduced from seconds at bind time. A row holding 300 seconds arrives here as 5 and
     * is sent as "5".
     */
    public final int minutes;
    public final int position;
    public final MinutesAdapter.MinutesViewHolder holder;

    @Override
    public final void onClick(View it) {
        adapter.listener.onNameSelected(String.valueOf(minutes),position);
        CheckBox checkBox = holder.view.findViewById(ResourceIds.cbSelect);
        checkBox.setChecked(true);

    }

    public MinutesClickListener(MinutesAdapter adapter, int minutes, int position, MinutesAdapter.MinutesViewHolder holder) {
        this.adapter = adapter;
        this.minutes = minutes;
        this.position = position;
        this.holder = holder;
    }
}
