// Stand-in for Firebase Auth's AuthResult; Firebase Auth is replaced by a local stand-in here.
package com.google.firebase.auth;

public interface AuthResult {
    /** The user signed in. */
    FirebaseUser getUser();
}
