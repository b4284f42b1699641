// Stand-in for Firebase Auth's FirebaseAuth; Firebase Auth is replaced by a local stand-in here: credentials are checked on the device and the signed-in user is kept in this process.
package com.google.firebase.auth;

import q.j.a.d.n.f0;
import q.j.a.d.n.i;

import java.util.UUID;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /**
     * Kept only in memory, so a restart signs the user out, whereas Firebase Auth persists the
     * signed-in user.
     */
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

    /** Signs in with the credential: a phone credential whose code matches the one sent, or a Google or Facebook one; the task is a real Task (the Play services Task stand-in is one). */
    public i<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        if (credential instanceof PhoneAuthCredential) {
            String phoneNumber = PhoneAuthProvider.verify((PhoneAuthCredential) credential);
            if (phoneNumber == null) {
                return failed(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid."));
            }
            user = new FirebaseUser(uidFor("phone", phoneNumber), phoneNumber, null, null, null);
        } else if (credential instanceof GoogleAuthCredential) {
            GoogleAuthCredential google = (GoogleAuthCredential) credential;
            if (google.account == null) {
                return failed(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
            }
            user = new FirebaseUser(uidFor("google.com", google.account.getId()), null, google.account.getDisplayName(), google.account.getEmail(), google.account.getPhotoUrl());
        } else if (credential instanceof FacebookAuthCredential) {
            String facebookUserId = com.facebook.login.LoginManager.getInstance().userIdForToken(((FacebookAuthCredential) credential).accessToken);
            if (facebookUserId == null) {
                return failed(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
            }
            String facebookName = com.facebook.login.LoginManager.getInstance().nameForToken(((FacebookAuthCredential) credential).accessToken);
            user = new FirebaseUser(uidFor("facebook.com", facebookUserId), null, facebookName, null, null);
        } else {
            return failed(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        synchronized (this) {
            currentUser = user;
        }
        AuthResult result = () -> user;
        f0<AuthResult> task = new f0<>();
        // The task is already complete when it is returned, whereas Firebase Auth completes it
        // after a network round trip.
        task.trySetResult(result);
        return task;
    }

    private static i<AuthResult> failed(Exception error) {
        f0<AuthResult> task = new f0<>();
        task.trySetException(error);
        return task;
    }

    /** The same Firebase user id each time for one account of one provider. */
    private static String uidFor(String provider, String accountId) {
        // Derived on the device, so one provider and account always give the same 32 hex digits,
        // whereas Firebase Auth's uids come from its backend.
        return UUID.nameUUIDFromBytes((provider + ":" + accountId).getBytes()).toString().replace("-", "");
    }

    /** Signs the current user out. */
    public synchronized void signOut() {
        currentUser = null;
    }
}
