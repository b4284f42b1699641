/*
 * Confirms the height dialog. It reads the feet and inches that the picker code left in the shared
 * holders and shows them as text. It then saves the total in inches on the activity as a string
 * and dismisses the dialog.
 */
package app.ui.listeners;

import app.databinding.ResourceIds;
import ai.supersub.training.app.ui.activity.navigationscreens.EditProfileActivity;

import android.content.DialogInterface;
import android.widget.TextView;

import v.n.b.g;
import kotlin.jvm.internal.Ref;

public final class HeightClickListener implements DialogInterface.OnClickListener {
        public final EditProfileActivity activity;
        /**
         * The three holders are shared mutable ints (field element) that the picker code updates before
         * this runs.
         */
        public final Ref.IntRef feetHolder;
        public final Ref.IntRef inchesHolder;
        public final Ref.IntRef totalInchesHolder;

        public HeightClickListener(EditProfileActivity editProfileActivity, Ref.IntRef iVar, Ref.IntRef iVar2, Ref.IntRef iVar3) {
            this.activity = editProfileActivity;
            this.feetHolder = iVar;
            this.inchesHolder = iVar2;
            this.totalInchesHolder = iVar3;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            TextView textView = (TextView) this.activity.findCachedView(ResourceIds.textviewHeight);
            g.d(textView, "textviewHeight");
            StringBuilder sb = new StringBuilder();
            // For example, a feet value of 5 and an inches value of 10 show as "5 feet 10 inches".
            sb.append(String.valueOf(this.feetHolder.element));
            sb.append(" feet ");
            sb.append(String.valueOf(this.inchesHolder.element));
            sb.append(" inches");
            textView.setText(sb.toString());
            // Height is stored in total inches
            this.totalInchesHolder.element = (this.feetHolder.element * 12) + this.inchesHolder.element;
            EditProfileActivity editProfileActivity = this.activity;
            Ref.IntRef iVar = this.totalInchesHolder;
            // Continuing the example, 5 * 12 + 10 gives 70, so height becomes "70".
            String valueOf = String.valueOf(iVar.element);
            if (editProfileActivity != null) {
                g.e(valueOf, "<set-?>");
                editProfileActivity.height = valueOf;
                // The dialog is dismissed only after the height has been stored.
                dialogInterface.dismiss();
                return;
            }
            throw null;
        }
    }
