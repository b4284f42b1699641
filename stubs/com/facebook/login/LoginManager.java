// Stand-in for the Facebook SDK's LoginManager; Facebook login is replaced by a local stand-in here: logging in asks FacebookActivity for this device's own account, and the tokens it handed out are kept in this process.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import q.h.g;
import q.h.k;
import q.h.m;
import q.h.n0.d_2;
import q.h.o0.x_2;

public final class LoginManager {
    /** The request code of the login activity (CallbackManagerImpl.RequestCodeOffset.Login). */
    static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();
    /** The Facebook user of each token handed out, by token. */
    private final Map<String, String> usersByToken = new HashMap<>();
    /** The profile name of the Facebook user of each token, by token. */
    private final Map<String, String> namesByToken = new HashMap<>();
    /** The id of the account signed in with Facebook, or null. */
    private String currentUserId;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Sends the login's outcome to the callback when the callback manager gets the login activity's result. */
    public void registerCallback(g callbackManager, k<x_2> callback) {
        ((d_2) callbackManager).a.put(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.a();
            } else if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("access_token") == null) {
                callback.c(new m("Unexpected login result: " + resultCode));
            } else {
                String token = data.getStringExtra("access_token");
                String userId = data.getStringExtra("user_id");
                synchronized (this) {
                    usersByToken.put(token, userId);
                    namesByToken.put(token, data.getStringExtra("name"));
                    currentUserId = userId;
                }
                callback.b(new x_2(new q.h.a(token, userId)));
            }
            return true;
        });
    }

    /** Starts the login activity for the permissions. */
    public void logIn(Activity activity, Collection<String> permissions) {
        // The permissions are ignored here, whereas the Facebook SDK's logIn puts them in the
        // login request.
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), LOGIN_REQUEST_CODE);
    }

    /** The Facebook user the token was handed out for, or null. */
    public synchronized String userIdForToken(String token) {
        return usersByToken.get(token);
    }

    /** The profile name of the Facebook user the token was handed out for, or null. */
    public synchronized String nameForToken(String token) {
        return namesByToken.get(token);
    }

    /** Signs the Facebook account out. */
    public synchronized void logOut() {
        // Only forgets the current user id. Tokens already handed out still resolve in
        // userIdForToken, whereas the Facebook SDK's logOut clears the current access token and
        // profile.
        currentUserId = null;
    }
}
