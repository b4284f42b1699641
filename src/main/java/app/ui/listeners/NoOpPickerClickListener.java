/*
 * Single shared handler for a picker dialog button whose click takes no action, reused through its
 * static INSTANCE.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class NoOpPickerClickListener implements DialogInterface.OnClickListener {
    public static final NoOpPickerClickListener INSTANCE = new NoOpPickerClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do; the dialog closes itself
    }
}
