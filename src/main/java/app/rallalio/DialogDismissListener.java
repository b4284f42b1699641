package app.rallalio;

import android.view.View;

import p.b.k.g;

/**
 * Click listener that dismisses the dialog it was built with.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final g dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(g dialog) {
        this.dialog = dialog;
    }
}
