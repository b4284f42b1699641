/*
 * Confirms the gender dialog. It copies the activity's gender field, which GenderPickerListener
 * updates as the picker moves, into the gender text view, then dismisses the dialog.
 */
package app.ui.listeners;

import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.content.DialogInterface;
import android.widget.TextView;

import v.n.b.g;

public final class GenderClickListener implements DialogInterface.OnClickListener {
        public final EditProfileActivity activity;

        public GenderClickListener(EditProfileActivity editProfileActivity) {
            this.activity = editProfileActivity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            TextView textView = (TextView) this.activity.findCachedView(ResourceIds.textviewGender);
            g.d(textView, "textviewGender");
            // If the picker never moved, this shows whatever gender value the activity already
            // held.
            textView.setText(this.activity.gender);
            dialogInterface.dismiss();
        }
    }
