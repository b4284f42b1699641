/*
 * Applies a GetStepsSuccessResponse to StepsActivity: b hides the loading animation, then either
 * shows the data layout and hands the steps to both the activity's stepsList and the adapter, or
 * hides the layout when the list is empty. d hides the loading animation and nothing else. The
 * stepsList set here is the list that ClaimCoinsCallback later scans and copies back into the
 * adapter.
 */
package app.steps.callbacks;

import ai.supersub.training.app.data.models.steps.GetStepsSuccessResponse;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.ui.activity.steptracker.StepsActivity;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.adapters.StepsAdapter;

import java.util.List;

import t.c.o.a;

import v.n.b.g;

public final class StepsFetchCallback extends a {
    public final StepsActivity activity;

    public StepsFetchCallback(StepsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        GetStepsSuccessResponse response = (GetStepsSuccessResponse) o;
        g.e(response, "response");
        ImageView progressBar = this.activity.loadingAnimation;
        Integer num = null;
        if (progressBar != null) {
            progressBar.setVisibility(8);
            List<StepsItem> steps = response.getSteps();
            if (steps != null) {
                num = Integer.valueOf(steps.size());
            }
            // A null steps list leaves num null, so the method cannot get past the count check.
            g.c(num);
            if (num.intValue() > 0) {
                ViewGroup layoutData = this.activity.layoutData;
                if (layoutData != null) {
                    layoutData.setVisibility(0);
                    StepsActivity stepsActivity = this.activity;
                    List<StepsItem> steps2 = response.getSteps();
                    g.c(steps2);
                    // The activity keeps the response list itself, while the adapter's own list is
                    // cleared and refilled with the same item objects, so a change to an item
                    // shows through both.
                    stepsActivity.stepsList = steps2;
                    StepsAdapter adapter = this.activity.adapter;
                    List<StepsItem> steps3 = response.getSteps();
                    if (adapter != null) {
                        g.e(steps3, "newlist");
                        adapter.stepsList.clear();
                        adapter.stepsList.addAll(steps3);
                        // notifyDataSetChanged rebinds every row, since the whole list may differ.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    throw null;
                }
                g.m("layoutData");
                throw null;
            }
            ViewGroup layoutData2 = this.activity.layoutData;
            if (layoutData2 != null) {
                // An empty list hides the data layout instead of showing an empty one.
                layoutData2.setVisibility(8);
                return;
            }
            g.m("layoutData");
            throw null;
        }
        g.m("progressBar");
        throw null;
    }

    @Override
    public void d(Throwable throwable) {
        g.e(throwable, "e");
        ImageView progressBar = this.activity.loadingAnimation;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        } else {
            g.m("progressBar");
            throw null;
        }
    }
}
