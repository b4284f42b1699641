/*
 * Shared single dialog button handler whose click deliberately does nothing, for dialogs that need
 * a listener but no action.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
        public static final NoOpClickListener INSTANCE = new NoOpClickListener();

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            // Nothing to do; the dialog closes itself
        }
}
