/*
 * Stores each new picker value on the activity as the weight string that WeightClickListener shows
 * when the dialog is confirmed.
 */
package app.ui.listeners;

import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.widget.NumberPicker;

import v.n.b.g;

public final class WeightPickerListener implements NumberPicker.OnValueChangeListener {

    public final EditProfileActivity activity;

    public WeightPickerListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        EditProfileActivity editProfileActivity = this.activity;
        // The raw picker number becomes the weight with no conversion or lookup, so a value of 72
        // is stored as "72".
        String valueOf = String.valueOf(i2);
        if (editProfileActivity != null) {
            g.e(valueOf, "<set-?>");
            editProfileActivity.weight = valueOf;
            return;
        }
        throw null;
    }
}
