// Stand-in for Firebase Auth's PhoneAuthOptions; Firebase Auth is replaced by a local stand-in here.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.Executor;

/** What a phone number verification needs: the number, where to report and how long to wait. */
public final class PhoneAuthOptions {
    final FirebaseAuth auth;
    final Long timeoutSeconds;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    final Executor executor;
    final String phoneNumber;
    final Activity activity;
    final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    /** The multi-factor arguments are not supported here and must be null and false. */
    public PhoneAuthOptions(FirebaseAuth auth, Long timeoutSeconds, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Executor executor, String phoneNumber, Activity activity, PhoneAuthProvider.ForceResendingToken forceResendingToken, Object multiFactorSession, Object multiFactorInfo, boolean requireSmsValidation) {
        // multiFactorSession, multiFactorInfo and requireSmsValidation are dropped in this stub,
        // while Firebase's PhoneAuthOptions keeps them for the verification.
        this.auth = auth;
        this.timeoutSeconds = timeoutSeconds;
        this.callbacks = callbacks;
        this.executor = executor;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.forceResendingToken = forceResendingToken;
    }
}
