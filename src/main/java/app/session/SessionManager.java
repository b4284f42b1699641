/*
 * Signs the user out of FirebaseAuth and then logs out of the Facebook LoginManager, in that
 * order, on every call.
 */
package app.session;

import android.content.Context;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Ends the signed-in session: signs out of Firebase and of the Facebook login.
 */
public final class SessionManager {

    public void clearSession(Context context) {
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
    }
}
