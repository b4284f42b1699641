// Thin class under the shrinker's name for Firebase Auth's FacebookAuthCredential (the stand-in in com/google/firebase/auth).
package q.j.c.p;

import com.google.firebase.auth.FacebookAuthCredential;

public final class e extends FacebookAuthCredential {
    public e(String accessToken) {
        super(accessToken);
    }
}
