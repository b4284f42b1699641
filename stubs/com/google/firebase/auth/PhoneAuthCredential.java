// Stand-in for Firebase Auth's PhoneAuthCredential; Firebase Auth is replaced by a local stand-in here.
package com.google.firebase.auth;

/** A verification id with the code typed back for it. */
public final class PhoneAuthCredential extends AuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public String getProvider() {
        return "phone";
    }
}
