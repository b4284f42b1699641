/*
 * Reacts to a coin claim for one StepsItem: b marks each entry of the activity's stepsList that
 * shares that item's id as claimed, then copies the list into the StepsAdapter and redraws it, so
 * the rebound rows show the claimed label. d only passes the throwable to g.e, so the claim row
 * that StepClaimClickHandler disabled stays disabled until the adapter binds it again.
 */
package app.steps.callbacks;

import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.ui.activity.steptracker.StepsActivity;

import app.ui.adapters.StepsAdapter;

import java.util.List;

import t.c.o.a;

import v.n.b.g;

public final class ClaimCoinsCallback extends a {
    public final StepsItem stepItem;

    @Override
    public void d(Throwable throwable) {
        g.e(throwable, "e");
    }

    public final StepsActivity activity;

    public ClaimCoinsCallback(StepsActivity stepActivity, StepsItem stepsItem) {
        this.activity = stepActivity;
        this.stepItem = stepsItem;
    }

    @Override
    public void b(Object o) {
        g.e((UpdateSuccessResponse) o, "response");
        List<StepsItem> stepsList = this.activity.stepsList;
        if (stepsList != null) {
            for (StepsItem stepsItem : stepsList) {
                // The loop does not stop at the first hit, so entries with duplicate ids are all
                // marked.
                if (g.a(stepsItem.get_id(), this.stepItem.get_id())) {
                    stepsItem.setCoinsClaimed(Boolean.TRUE);
                }
            }
            StepsAdapter adapter = this.activity.adapter;
            List<StepsItem> stepsList2 = this.activity.stepsList;
            if (adapter != null) {
                g.e(stepsList2, "newlist");
                adapter.stepsList.clear();
                adapter.stepsList.addAll(stepsList2);
                adapter.notifyDataSetChanged();
                return;
            }
            throw null;
        }
        g.m("stepsList");
        throw null;
    }
}
