/*
 * Stores each newly selected picker entry as the activity's gender, so that GenderClickListener
 * can show it when the dialog is confirmed.
 */
package app.ui.listeners;

import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.util.Log;
import android.widget.NumberPicker;

import v.n.b.g;

public final class GenderPickerListener implements NumberPicker.OnValueChangeListener {
        public final EditProfileActivity activity;
        public final String[] values;

        public GenderPickerListener(EditProfileActivity editProfileActivity, String[] strArr) {
            this.activity = editProfileActivity;
            this.values = strArr;
        }

        @Override
        public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
            StringBuilder builder = q.d.b.a.a.A("");
            // i2 is the new picker value and indexes values directly, so the picker must range
            // from 0 to values.length - 1. For example, three entries need picker values 0 to 2.
            builder.append(this.values[i2]);
            Log.d("Selected value", builder.toString());
            EditProfileActivity editProfileActivity = this.activity;
            String str = this.values[i2];
            g.d(str, "values[new]");
            if (editProfileActivity != null) {
                g.e(str, "<set-?>");
                // Only the activity field changes here, and the visible text waits for the dialog
                // to be confirmed.
                editProfileActivity.gender = str;
                return;
            }
            throw null;
        }
    }
