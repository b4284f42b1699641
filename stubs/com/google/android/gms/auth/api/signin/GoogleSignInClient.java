// Stand-in for Google Sign-In's GoogleSignInClient; Google Sign-In is replaced by a local stand-in here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    protected GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The intent of the sign-in activity, which answers with this device's account. */
    public Intent getSignInIntent() {
        // Starts SignInActivity, which shows no account chooser, unlike Google Sign-In's own
        // sign-in screen.
        return new Intent(activity, SignInActivity.class)
                .putExtra("idTokenRequested", options.idTokenRequested)
                .putExtra("emailRequested", options.emailRequested)
                .putStringArrayListExtra("scopes", scopeUris());
    }

    private java.util.ArrayList<String> scopeUris() {
        java.util.ArrayList<String> uris = new java.util.ArrayList<>();
        for (com.google.android.gms.common.api.Scope scope : options.scopes) {
            uris.add(scope.getScopeUri());
        }
        return uris;
    }

    /** Forgets the account signed in. */
    public Task<Void> signOut() {
        GoogleSignIn.store(activity).edit().clear().apply();
        return Tasks.forResult(null);
    }
}
