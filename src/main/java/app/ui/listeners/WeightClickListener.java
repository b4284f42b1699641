/*
 * Confirms the weight dialog by showing the activity's stored weight followed by " Kg" in the
 * weight text view, then dismissing the dialog.
 */
package app.ui.listeners;

import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.content.DialogInterface;
import android.widget.TextView;

import v.n.b.g;

public final class WeightClickListener implements DialogInterface.OnClickListener {
    public final EditProfileActivity activity;

    public WeightClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextView textView = (TextView) this.activity.findCachedView(ResourceIds.textviewWeight);
        g.d(textView, "textviewWeight");
        // weight holds the value that WeightPickerListener last stored, so "72" shows as "72 Kg".
        textView.setText(this.activity.weight + " Kg");
        dialogInterface.dismiss();
    }
}
