/*
 * Forwards a tap on a day card to the owning adapter's listener, passing the position captured
 * when the row was bound.
 */
package app.ui.days;

import android.view.View;

public final class DayClickListener implements View.OnClickListener
{
    public final DaysAdapter owner;
    public final int position;
    public DayClickListener(DaysAdapter owner,int position)
    {
        this.owner=owner;
        this.position=position;
    }
    @Override
    public final void onClick(View it) {
        owner.listener.onPositionSelected(position);
    }
}
