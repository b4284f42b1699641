/*
 * On each tap of an OtpView, moves the cursor to the end of its text, then forwards the tap to the
 * view's own clickListener when one is set.
 */
package app.ui.actionmode;

import ai.supersub.training.app.utils.view.otp.OtpView;

import android.text.Editable;
import android.view.View;

public final class OtpClickListener implements View.OnClickListener {
    public final OtpView otpView;

    public OtpClickListener(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public final void onClick(View view) {
        Editable text = this.otpView.getText();
        // A null text skips the cursor move but still forwards the click.
        if (text != null) {
            int length = text.length();
            this.otpView.setSelection(length);
        }
        View.OnClickListener clickListener = this.otpView.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
