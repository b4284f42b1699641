// Thin class under the shrinker's name for Firebase Auth's GoogleAuthCredential (the stand-in in com/google/firebase/auth), made from an id token.
package q.j.c.p;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.GoogleAuthCredential;

public final class s_2 extends GoogleAuthCredential {
    public s_2(String idToken, String accessToken) {
        // Ignores accessToken; Firebase keeps both tokens.
        super(GoogleSignInAccount.forIdToken(idToken));
    }
}
