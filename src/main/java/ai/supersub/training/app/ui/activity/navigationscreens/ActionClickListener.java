/*
 * Serves as the click listener for two AppSettingsActivity actions, chosen by the int given at
 * construction. Action 0 finishes the activity. Action 1 disables the delete text and shows a
 * non-cancelable confirmation dialog, whose OK and Cancel buttons get AppSettingsClickListener
 * instances holding the same activity and dialog. Any other action value throws a
 * NullPointerException on click.
 */
package ai.supersub.training.app.ui.activity.navigationscreens;

import ai.supersub.training.app.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ResourceIds;

import unnamed.AppSettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must be an AppSettingsActivity for both actions; any other type fails the cast on click.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            // For action 1, the delete text is disabled before the dialog is built, so a disabled
            // view ignores further taps on it.
            if (i != 1) {
                throw null;
            }
            ((AppSettingsActivity) this.target).getTvDelete().setEnabled(false);
            Activity activity = (AppSettingsActivity) this.target;
            // Ask for confirmation before removing.
            View inflate = LayoutInflater.from(activity).inflate(R.layout.remove_popup, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(inflate);
            // The dialog is not cancelable, so back presses and outside taps leave it open and
            // only its own buttons can act on it.
            builder.setCancelable(false);
            AlertDialog dialog = builder.show();
            Intrinsics.checkNotNullExpressionValue(inflate, "mDialogView");
            TextView textView = (TextView) inflate.findViewById(ResourceIds.tv_alert);
            Intrinsics.checkNotNullExpressionValue(textView, "mDialogView.tv_alert");
            textView.setText(activity.getString(R.string.are_u_sure));
            ((Button) inflate.findViewById(ResourceIds.buttonok)).setOnClickListener(new AppSettingsClickListener(0, activity, dialog));
            ((Button) inflate.findViewById(ResourceIds.buttoncancel)).setOnClickListener(new AppSettingsClickListener(1, activity, dialog));
            return;
        }
        ((AppSettingsActivity) this.target).finish();
    }
}
