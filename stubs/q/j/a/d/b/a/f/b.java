// Thin class under the shrinker's name for Google Sign-In's GoogleSignInClient (the stand-in in com/google/android/gms/auth/api/signin), with getSignInIntent as f.
package q.j.a.d.b.a.f;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b extends GoogleSignInClient {
    public b(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }

    /** getSignInIntent */
    public Intent f() {
        return getSignInIntent();
    }
}
