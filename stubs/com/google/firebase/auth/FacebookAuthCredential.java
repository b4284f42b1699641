// Stand-in for Firebase Auth's FacebookAuthCredential; Firebase Auth is replaced by a local stand-in here: the access token is one the Facebook login stand-in handed out on this device.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    final String accessToken;

    protected FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }
}
