/*
 * One reusable instance serves as a dialog button handler whose click performs no work, for
 * buttons that only need closing.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            // Nothing to do; the dialog closes itself
        }
    }
