// Stand-in for Firebase Auth's GoogleAuthCredential; Firebase Auth is replaced by a local stand-in here.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GoogleAuthCredential extends AuthCredential {
    /** The signed-in Google account the id token named, or null when it names none. */
    final GoogleSignInAccount account;

    protected GoogleAuthCredential(GoogleSignInAccount account) {
        this.account = account;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
