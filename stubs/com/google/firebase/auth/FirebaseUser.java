// Stand-in for Firebase Auth's FirebaseUser; Firebase Auth is replaced by a local stand-in here.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Final and concrete here, unlike Firebase Auth's abstract FirebaseUser.
 */
public final class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    FirebaseUser(String uid, String phoneNumber, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
