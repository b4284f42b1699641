/*
 * Calls dismiss on the g held in dialog for any click, whatever view was clicked.
 */
package app.recommender;

import android.view.View;

import p.b.k.g;

public final class DialogDismissListener implements View.OnClickListener
{
    public final g dialog;

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(final g dialog) {
        this.dialog = dialog;
    }
}
