/*
 * Dismisses the dialog passed to its constructor on any click; the clicked view is not examined at
 * all.
 */
package app.analysis.listeners;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
        public final p.b.k.g dialog;

    public DismissDialogListener(p.b.k.g dialog) {
                super();
                this.dialog = dialog;
            }

        @Override
        public final void onClick(View v) {
                dialog.dismiss();
            }
}
