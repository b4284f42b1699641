// Stand-in for Google Sign-In's GoogleSignInAccount; Google Sign-In is replaced by a local stand-in here: the accounts are this device's own.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleSignInAccount {
    /** The accounts signed in on this device, by id token. */
    private static final Map<String, GoogleSignInAccount> BY_ID_TOKEN = new HashMap<>();

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final Set<Scope> grantedScopes = new HashSet<>();

    GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl, Set<String> scopeUris) {
        for (String uri : scopeUris) {
            grantedScopes.add(new Scope(uri));
        }
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        // Google Sign-In has no such registry. Every account built with an id token stays here for
        // the life of the process, even after signOut.
        if (idToken != null) {
            synchronized (BY_ID_TOKEN) {
                BY_ID_TOKEN.put(idToken, this);
            }
        }
    }

    /** The account signed in on this device whose id token this is, or null. */
    public static GoogleSignInAccount forIdToken(String idToken) {
        synchronized (BY_ID_TOKEN) {
            return BY_ID_TOKEN.get(idToken);
        }
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** The scopes the user granted this app. */
    public Set<Scope> getGrantedScopes() {
        return Collections.unmodifiableSet(grantedScopes);
    }
}
