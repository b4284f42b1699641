package app.tp.args;

import android.view.View;

/**
 * Closes the given dialog and does nothing else.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final p.b.k.g dialog;

    public DismissDialogClickListener(p.b.k.g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
