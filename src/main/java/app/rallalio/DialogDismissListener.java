/*
 * Click listener that holds one Dialog and dismisses it on each click, ignoring which view was
 * clicked.
 */
package app.rallalio;

import android.view.View;

import android.app.Dialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
