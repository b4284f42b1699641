/*
 * Stores the steps list from a GetStepsSuccessResponse in the activity. It also sets todayDate to
 * the first ten characters of the last entry's date, which FitDataSuccessListener compares with
 * today to decide whether to upload steps.
 */
package app.landing.callbacks;

import ai.supersub.training.app.data.models.steps.GetStepsSuccessResponse;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.ui.activity.landingpage.MainActivity;

import java.util.List;

public final class StepsCallback extends t.c.o.a {
    public final MainActivity activity;
    public StepsCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void b(Object o) {
        // The cast throws ClassCastException for any object of another type.
        GetStepsSuccessResponse t = (GetStepsSuccessResponse) o;
        List<StepsItem> steps;
        if((steps = t.getSteps())!=null) {
            activity.stepsList = steps;
            // An empty list still replaces stepsList but leaves todayDate unchanged.
            if(steps.size()>0) {
                // date part of the last uploaded steps entry
                activity.todayDate = steps.get(steps.size() - 1).getDate().substring(0, 10);
            }
        }
    }

    @Override
    public void d(Throwable e) {
    }
}
