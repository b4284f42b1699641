/*
 * Click listener that only calls dismiss() on the dialog it is given; WorkoutsFragment uses it for
 * the cancel button of its delete dialog.
 */
package ai.supersub.training.app.ui.fragments;

import android.view.View;

import p.b.k.g;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public final g dialog;
}
