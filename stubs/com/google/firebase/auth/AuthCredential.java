// Stand-in for Firebase Auth's AuthCredential; Firebase Auth is replaced by a local stand-in here.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /** The provider the credential is for ("phone", "google.com", "facebook.com"). */
    public abstract String getProvider();
}
