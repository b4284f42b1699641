// Stand-in for Firebase Auth's GoogleAuthProvider; Firebase Auth is replaced by a local stand-in here: the id token is that of an account signed in with the Google Sign-In stand-in on this device.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    /** The credential of the Google account whose id token this is. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The accessToken argument is ignored in this stub, unlike Firebase, which keeps both
        // tokens in the credential.
        return new GoogleAuthCredential(GoogleSignInAccount.forIdToken(idToken));
    }
}
