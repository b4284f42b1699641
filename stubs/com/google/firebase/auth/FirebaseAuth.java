// Stand-in for Firebase Auth's FirebaseAuth; Firebase Auth is replaced by a local stand-in here: credentials are checked on the device and the signed-in user is kept in this process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The user signed in, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in with the credential: a phone credential whose code matches the one sent, or a Google or Facebook one. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String phoneNumber = null;
        if (credential instanceof PhoneAuthCredential) {
            phoneNumber = PhoneAuthProvider.verify((PhoneAuthCredential) credential);
            if (phoneNumber == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid."));
            }
        }
        FirebaseUser user = new FirebaseUser(UUID.nameUUIDFromBytes((credential.getProvider() + ":" + phoneNumber).getBytes()).toString(), phoneNumber);
        synchronized (this) {
            currentUser = user;
        }
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    /** Signs the current user out. */
    public synchronized void signOut() {
        currentUser = null;
    }
}
