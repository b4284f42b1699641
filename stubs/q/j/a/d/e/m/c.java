// Stand-in for Play services' GoogleApi (an API client bound to one signed-in account) under the shrinker's name; Play services' Google Fit client is replaced by a local stand-in here.
package q.j.a.d.e.m;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class c {
    /** The client its calls go through. */
    public final d_2 h;
    /** The account the calls are made for. */
    public final GoogleSignInAccount i;

    public c(Context context, GoogleSignInAccount account) {
        h = new d_2(context);
        i = account;
    }
}
