// Stand-in for Firebase Auth's PhoneAuthProvider; Firebase Auth is replaced by a local stand-in here: the code is "sent" to this device's SMS inbox (the shared preferences "firebase_auth_sms_inbox", keyed by phone number, and the log) and must be typed back.
package com.google.firebase.auth;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The codes sent, by verification id: {phone number, code}. */
    private static final Map<String, String[]> SENT = new HashMap<>();

    private PhoneAuthProvider() {
    }

    /** Sends a 6-digit code to the options' phone number and tells the callbacks it was sent. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String phoneNumber = options.phoneNumber;
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{8,15}")) {
            FirebaseException error = new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.");
            options.executor.execute(() -> options.callbacks.onVerificationFailed(error));
            return;
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (SENT) {
            SENT.put(verificationId, new String[]{phoneNumber, code});
        }
        Context context = options.activity.getApplicationContext();
        context.getSharedPreferences("firebase_auth_sms_inbox", Context.MODE_PRIVATE).edit().putString(phoneNumber, code).apply();
        Log.i("PhoneAuthProvider", "SMS to " + phoneNumber + ": " + code + " is your verification code.");
        ForceResendingToken token = new ForceResendingToken(verificationId);
        // options.timeoutSeconds and options.forceResendingToken are never read, so a resend gives
        // a fresh verification id and code. onVerificationCompleted is never called in this stub,
        // unlike Firebase, which can call it when it retrieves or verifies the code by itself.
        options.executor.execute(() -> options.callbacks.onCodeSent(verificationId, token));
    }

    /** The credential made of a verification id and the code typed back for it. */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The phone number the credential's code was sent to, when the code matches; otherwise null. */
    static String verify(PhoneAuthCredential credential) {
        synchronized (SENT) {
            String[] sent = SENT.get(credential.verificationId);
            if (sent == null || !sent[1].equals(credential.smsCode)) {
                return null;
            }
            SENT.remove(credential.verificationId);
            return sent[0];
        }
    }

    /** Told how a phone number verification goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    /** Lets the same verification be sent again; it travels in an intent to the screen that resends. */
    public static final class ForceResendingToken implements Parcelable {
        final String verificationId;

        ForceResendingToken(String verificationId) {
            this.verificationId = verificationId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(verificationId);
        }

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel source) {
                return new ForceResendingToken(source.readString());
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };
    }
}
