// Stand-in for the Facebook SDK's LoginManager; Facebook login is replaced by a local stand-in here: the signed-in account is kept in this process.
package com.facebook.login;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    /** The id of the account signed in with Facebook, or null. */
    private String currentUserId;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Signs the Facebook account out. */
    public synchronized void logOut() {
        currentUserId = null;
    }
}
