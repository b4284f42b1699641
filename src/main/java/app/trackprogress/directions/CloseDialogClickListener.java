/*
 * Click listener whose only action is to dismiss the dialog passed to its constructor.
 */
package app.trackprogress.directions;

import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final p.b.k.g dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(p.b.k.g dialog) {
        this.dialog = dialog;
    }
}
