// Stand-in for Google Sign-In's reading of the sign-in activity's answer (GoogleSignInResult from an intent) under the shrinker's name; Google Sign-In is replaced by a local stand-in here.
package q.j.a.d.b.a.f.d;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class g {
    /** The sign-in's status. */
    public final Status g;
    /** The account signed in, or null. */
    public final GoogleSignInAccount h;

    private g(Status status, GoogleSignInAccount account) {
        this.g = status;
        this.h = account;
    }

    /** The result the intent carries, or null when there is no intent. */
    public static g a(Intent data) {
        if (data == null) {
            return null;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            return new g(Status.RESULT_SUCCESS, task.getResult());
        }
        Exception error = task.getException();
        return new g(error instanceof ApiException ? new Status(((ApiException) error).getStatusCode(), error.getMessage()) : Status.RESULT_INTERNAL_ERROR, null);
    }
}
