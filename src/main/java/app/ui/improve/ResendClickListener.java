package app.ui.improve;

import ai.supersub.training.app.R;
import ai.supersub.training.app.ui.activity.onboarding.VerifyUserActivity;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import kotlin.jvm.internal.Ref;

/**
 * Sends the code again to the number the verify screen was opened with, reporting to that
 * screen's callbacks, and starts the resend countdown again.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final VerifyUserActivity activity;

    public ResendClickListener(VerifyUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Disabled until the callbacks report a failure or the countdown ends.
        view.setEnabled(false);
        this.activity.findViewById(R.id.status).setVisibility(View.VISIBLE);
        // The same country code the phone login screen sent the first code with.
        String phoneNumber = "+" + this.activity.getIntent().getStringExtra("countryCode") + this.activity.getIntent().getStringExtra("userPhoneNumber");
        PhoneAuthProvider.verifyPhoneNumber(new PhoneAuthOptions(FirebaseAuth.getInstance(), 60L, this.activity.getCallbacks(),
                q.j.a.d.n.k.a, phoneNumber, this.activity, this.activity.getResendToken(), null, null, false));
        new ResendTimer(this.activity, new Ref.IntRef(), 60000L, 1000L).start();
    }
}
