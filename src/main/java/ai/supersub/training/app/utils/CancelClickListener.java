package ai.supersub.training.app.utils;

import android.app.Dialog;
import android.view.View;

/**
 * The "cancel" choice of a popup: closes it.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
