/*
 * Guards the claim action of one steps row: a tap on a day not yet claimed disables that row's
 * claim layout, then asks the adapter's listener to claim the step.
 */
package app.ui.adapters;

import ai.supersub.training.app.data.models.steps.StepsItem;

import android.view.View;
import android.widget.LinearLayout;

import app.databinding.ResourceIds;

import v.n.b.g;

public final class StepClaimClickHandler implements View.OnClickListener {
    public final StepsItem step;
    public final StepsAdapter.StepsViewHolder holder;
    public final StepsAdapter adapter;

    public StepClaimClickHandler(StepsAdapter stepsAdapter, StepsItem stepsItem, StepsAdapter.StepsViewHolder stepsViewHolder) {
        this.adapter = stepsAdapter;
        this.step = stepsItem;
        this.holder = stepsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Boolean coinsClaimed = this.step.getCoinsClaimed();
        g.c(coinsClaimed);
        // Taps on days already claimed stop here; StepsAdapter re-enables the layout on every
        // bind, and this check keeps such taps from reaching the listener.
        if (!coinsClaimed.booleanValue()) {
            LinearLayout linearLayout = (LinearLayout) this.holder.view.findViewById(ResourceIds.layoutClaim);
            g.d(linearLayout, "holder.view.layoutClaim");
            // Disabling before the call blocks a second claim tap on this row until the adapter
            // rebinds it.
            linearLayout.setEnabled(false);
            this.adapter.listener.onStepClaim(this.step);
        }
    }
}
