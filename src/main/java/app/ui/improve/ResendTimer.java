/*
 * Keeps the verify screen's resend control in step with a countdown and publishes the whole
 * seconds left through a shared Ref.IntRef, which reads 0 once the countdown has ended.
 */
package app.ui.improve;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.activity.onboarding.VerifyUserActivity;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * Counts down until a new code may be asked for: while it runs, resend is disabled and shows the
 * seconds left; when it ends, resend is enabled again.
 */
public final class ResendTimer extends CountDownTimer {
    public final VerifyUserActivity activity;
    public final Ref.IntRef seconds;

    public ResendTimer(VerifyUserActivity activity, Ref.IntRef seconds, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.seconds = seconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncates to whole seconds, so 4,999 ms left gives 4.
        this.seconds.element = (int) (millisUntilFinished / 1000);
        // The view is looked up again on every tick instead of being kept in a field.
        TextView resend = (TextView) this.activity.findViewById(R.id.resend);
        resend.setEnabled(false);
        resend.setText(this.activity.getString(R.string.resend_code_in, this.seconds.element));
    }

    @Override
    public void onFinish() {
        // Set explicitly because the last tick can leave a value above 0.
        this.seconds.element = 0;
        TextView resend = (TextView) this.activity.findViewById(R.id.resend);
        resend.setEnabled(true);
        resend.setText(R.string.resend_code);
    }
}
