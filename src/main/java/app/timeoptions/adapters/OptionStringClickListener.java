/*
 * Turns a tapped option's text into an id string for the adapter's NameSelectListener by comparing
 * it with three localized option names, and then ticks the tapped row. The comparison uses the
 * adapter's stored context, so the option text must match the localized string exactly. An option
 * that matches none of the three sends nothing to the listener, but its checkbox is still ticked.
 */
package app.timeoptions.adapters;

import ai.supersub.training.app.R;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class OptionStringClickListener implements View.OnClickListener {
    public final OptionStringAdapter adapter;
    public final String option;
    public final int position;
    public final OptionStringAdapter.OptionStringViewHolder holder;

    @Override
    public final void onClick(View it) {
        // Each skill option maps to a fixed category id
        if (Intrinsics.areEqual(option, adapter.context != null ? adapter.context.getString(R.string.batting) : null)) {
            // Intrinsics.areEqual is a null-safe equality check, so a null context gives a null
            // name that no non-null option equals. The branches are an else-if chain, so only the
            // first match sends an id.
            adapter.listener.onNameSelected("5f37636ba045e78a95d0b29f", position);
        } else if (Intrinsics.areEqual(option, adapter.context != null ? adapter.context.getString(R.string.bowling) : null)) {
            adapter.listener.onNameSelected("5f37636ba045e78a95d0b2a0", position);
        } else if (Intrinsics.areEqual(option, adapter.context != null ? adapter.context.getString(R.string.fielding) : null)) {
            adapter.listener.onNameSelected("5f37636ba045e78a95d0b2a1", position);
        }
        // Runs whether or not an id was sent, so an unmatched option still shows as ticked.
        CheckBox checkBox = holder.view.findViewById(ResourceIds.cbSelect);
        checkBox.setChecked(true);

    }

    public OptionStringClickListener(OptionStringAdapter adapter, String option, int position, OptionStringAdapter.OptionStringViewHolder holder) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
        this.holder = holder;
    }
}
