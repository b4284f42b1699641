/*
 * Forwards each finished edit to the OtpView as a redraw request; the other two TextWatcher
 * callbacks are empty, so the view repaints once per change, after the new text is in place.
 */
package ai.supersub.training.app.utils.view.otp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Redraws the code slots after every edit, so each underline and character follows the text.
 */
public final class OtpTextWatcher implements TextWatcher {
    /**
     * The view to redraw; fixed at construction.
     */
    public final OtpView otpView;

    public OtpTextWatcher(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.otpView.invalidate();
    }
}
