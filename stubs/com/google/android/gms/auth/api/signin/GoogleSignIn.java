// Stand-in for Google Sign-In's GoogleSignIn; Google Sign-In is replaced by a local stand-in here: signing in picks this device's own account, and the account signed in is kept in its preferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT_ID = "googleSignInAccountId";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account last signed in on this device, or null. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences store = store(context);
        String id = store.getString("id", null);
        if (id == null) {
            return null;
        }
        String photo = store.getString("photoUrl", null);
        return new GoogleSignInAccount(id, store.getString("idToken", null), store.getString("email", null), store.getString("displayName", null), photo != null ? Uri.parse(photo) : null, store.getStringSet("scopes", java.util.Collections.emptySet()));
    }

    /** The account the sign-in activity answered with, or the failure (12501: the sign-in was cancelled). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ACCOUNT_ID) == null) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign in action cancelled")));
        }
        String photo = data.getStringExtra("photoUrl");
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ACCOUNT_ID), data.getStringExtra("idToken"), data.getStringExtra("email"), data.getStringExtra("displayName"), photo != null ? Uri.parse(photo) : null, scopesOf(data)));
    }

    private static java.util.Set<String> scopesOf(Intent data) {
        java.util.ArrayList<String> scopes = data.getStringArrayListExtra("scopes");
        return scopes == null ? java.util.Collections.emptySet() : new java.util.HashSet<>(scopes);
    }

    static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }
}
