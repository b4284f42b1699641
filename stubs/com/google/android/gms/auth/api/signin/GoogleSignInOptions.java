// Stand-in for Google Sign-In's GoogleSignInOptions; Google Sign-In is replaced by a local stand-in here.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** What a sign-in asks for: an id token, the email address and the scopes to grant. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, Collections.emptyList());

    final boolean idTokenRequested;
    final boolean emailRequested;
    final List<Scope> scopes;

    GoogleSignInOptions(boolean idTokenRequested, boolean emailRequested, List<Scope> scopes) {
        this.idTokenRequested = idTokenRequested;
        this.emailRequested = emailRequested;
        this.scopes = scopes;
    }

    /** The options asking for the scopes; the account, server client and extensions are not needed here. */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map<Integer, ?> extensions, String logSessionId) {
        this(idTokenRequested, true, new ArrayList<>(scopes));
    }

    public static final class Builder {
        private boolean idToken;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            idToken = options.idTokenRequested;
            email = options.emailRequested;
        }

        /**
         * The server client id is ignored, whereas Google Sign-In ties the id token to it.
         */
        public Builder requestIdToken(String serverClientId) {
            idToken = true;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            // Always asks for no scopes, not even those of the options the builder started from.
            return new GoogleSignInOptions(idToken, email, Collections.emptyList());
        }
    }
}
