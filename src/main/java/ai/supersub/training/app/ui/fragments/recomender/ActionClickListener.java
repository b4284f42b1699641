/*
 * Carries out the three click actions of the training program screen against the CreateTpFragment
 * passed as reference, picked by the type code given at construction. Type 0 sends the back-button
 * event to Mixpanel and Firebase, then finishes the host activity. Type 1 opens a dialog and gives
 * its two buttons their own listeners. Type 2 raises the completed-session count, locks the mark
 * button and sends the update to the training API. Types 0 and 2 read late-init fragment fields
 * set in onCreateView and onViewCreated, so a click before those run throws.
 */
package ai.supersub.training.app.ui.fragments.recomender;

import ai.supersub.training.app.R;
import app.databinding.ResourceIds;
import ai.supersub.training.app.data.models.trainingprogram.UpdateRecomend;
import app.tp.args.*;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import q.n.a.f.r_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every case casts reference to CreateTpFragment, so any other object throws ClassCastException on
 * click.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the action: 0, 1 or 2. Any other value reaches the default branch and throws
     * NullPointerException.
     */
    public final int type;
    public final Object reference;

    public ActionClickListener(int type, Object reference) {
        this.type = type;
        this.reference = reference;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                JSONObject properties;
                try {
                    properties = new JSONObject();
                    properties.put("userId", ((CreateTpFragment) reference).getUserId());
                    properties.put("environment", "prod");
                    String time = ((CreateTpFragment) reference).tvtime;
                    if (time == null) {
                        // This throws UninitializedPropertyAccessException, so the throw null
                        // after it is never reached. The same pattern repeats below.
                        Intrinsics.throwUninitializedPropertyAccessException("time");
                        throw null;
                    }
                    // Duration is the time string times 60, e.g. "30" gives 1800. A non-numeric
                    // string throws NumberFormatException, which this catch does not handle.
                    properties.put("duration", Integer.parseInt(time) * 60);

                    String categoryId = ((CreateTpFragment) reference).tvcategoryId;
                    if (categoryId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryId");
                        throw null;
                    }
                    // The key depends on which of two fixed category ids is selected: the first
                    // gives sectionHeaderId, the second subcategoryId, and any other categoryId.
                    // The value is always the subcategory id.
                    properties.put(Intrinsics.areEqual(categoryId, "5f37636ba045e78a95d0b29f") ? "sectionHeaderId" : (Intrinsics.areEqual(categoryId, "5f37636ba045e78a95d0b2a0") ? "subcategoryId" : "categoryId"), ((CreateTpFragment) reference).getSubCategoryId());
                    r_2 mixpanel = ((CreateTpFragment) reference).getMixpanel();
                    // The event is passed to p only when l() returns false.
                    if (!mixpanel.l()) {
                        mixpanel.p("tap_back_button_recommender", properties, false);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException("Could not encode tap_back_button_recommender in JSON");
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", ((CreateTpFragment) reference).getUserId());
                // Firebase gets the same event name but only the userId.
                CreateTpFragment.getFirebaseAnalytics((CreateTpFragment) reference).logEvent("tap_back_button_recommender", bundle);
                Activity activity = ((CreateTpFragment) reference).F();
                // F() can return null, and then nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
                return;
            case 1:
                CreateTpFragment thiz = (CreateTpFragment) reference;
                final String trainingID = thiz.trainingProgramId;
                View dialogView = LayoutInflater.from(thiz.F()).inflate(R.layout.remove_training_progress, null);
                AlertDialog.Builder aBuilder = new AlertDialog.Builder(thiz.requireContext());
                aBuilder.setView(dialogView);
                // Back presses and taps outside the dialog don't close it.
                aBuilder.setCancelable(false);
                AlertDialog dialog = aBuilder.show();
                Intrinsics.checkNotNullExpressionValue(dialogView, "mDialogView");
                TextView textViewTrainingRemove = dialogView.findViewById(ResourceIds.textViewTrainingRemove);
                TextView textViewTrainingCancel = dialogView.findViewById(ResourceIds.textViewTrainingCancel);
                // The remove listener gets the open dialog and the program id read before the
                // dialog was built.
                textViewTrainingRemove.setOnClickListener(new ReplaceProgramClickListener(thiz, dialog, trainingID));
                textViewTrainingCancel.setOnClickListener(new DismissDialogClickListener(dialog));
                break;
            case 2:
                thiz = (CreateTpFragment) reference;
                final String trainingID2 = thiz.trainingProgramId;
                Intrinsics.checkNotNull(thiz.completedSessions);
                // The new count is one past the current one, e.g. 3 gives 4. A null count fails
                // the check above with NullPointerException.
                final Integer completedSessions2 = thiz.completedSessions + 1;

                if (thiz.statusBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statusBar");
                    throw null;
                }
                thiz.statusBar.setVisibility(View.VISIBLE);
                if (thiz.btMarK == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btMarK");
                    throw null;
                }
                // Disabling the button stops repeat taps from sending the update twice while the
                // request runs, and the status animation shows meanwhile.
                thiz.btMarK.setEnabled(false);
                UpdateRecomend mModels = new UpdateRecomend(completedSessions2);
                if (thiz.trainingService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trainingService");
                    throw null;
                }
                if (thiz.headerToken == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerToken");
                    throw null;
                }
                if (thiz.authStrategy == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authStrategy");
                    throw null;
                }
                // UpdateTrainingProgramCallback, given the fragment, is passed to k on the
                // returned call.
                thiz.trainingService.updateSuperWorkoutRecommendation(thiz.headerToken, thiz.authStrategy, trainingID2, mModels).k(new UpdateTrainingProgramCallback(thiz));
                break;
            default:
                throw null;
        }

    }
}
