// Stand-in for Google Sign-In's sign-in screen; Google Sign-In is replaced by a local stand-in here: it answers at once with this device's account (the first Google account known to the AccountManager, else the device owner's local account) and shows nothing.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import java.util.UUID;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = null;
        try {
            // Takes the first Google account without asking, where Google Sign-In shows an account
            // chooser. With no such account, or no permission, an ANDROID_ID-based id is used.
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            if (accounts.length > 0) {
                email = accounts[0].name;
            }
        } catch (SecurityException e) {
            // No access to the device's accounts: the local account is used.
        }
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = UUID.nameUUIDFromBytes(((email != null ? email : "device:" + androidId)).getBytes()).toString().replace("-", "");
        if (email == null) {
            email = "owner-" + id.substring(0, 8) + "@device.local";
        }
        String displayName = email.substring(0, email.indexOf('@'));
        // A random UUID, not the signed token Google Sign-In returns.
        String idToken = getIntent().getBooleanExtra("idTokenRequested", false) ? UUID.randomUUID().toString() : null;
        java.util.ArrayList<String> scopes = getIntent().getStringArrayListExtra("scopes");
        if (scopes == null) {
            scopes = new java.util.ArrayList<>();
        }
        // Every scope asked for is granted: this device's own account agrees to all of them.
        GoogleSignIn.store(this).edit().putString("id", id).putString("idToken", idToken).putString("email", email).putString("displayName", displayName).putStringSet("scopes", new java.util.HashSet<>(scopes)).apply();
        Intent result = new Intent()
                .putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, id)
                .putExtra("idToken", idToken)
                .putExtra("email", getIntent().getBooleanExtra("emailRequested", false) ? email : null)
                .putExtra("displayName", displayName)
                .putStringArrayListExtra("scopes", scopes);
        setResult(RESULT_OK, result);
        finish();
    }
}
