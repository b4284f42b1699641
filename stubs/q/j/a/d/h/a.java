// Stand-in for Google Fit's Fitness entry point under the shrinker's name; Google Fit is replaced by a local stand-in here.
package q.j.a.d.h;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import q.j.a.d.e.m.c;

public final class a {
    private a() {
    }

    /** The history client for the account (getHistoryClient). */
    public static c a(Context context, GoogleSignInAccount account) {
        return new c(context, account);
    }

    /** The recording client for the account (getRecordingClient). */
    public static c b(Context context, GoogleSignInAccount account) {
        // Builds the same c as a does, while Fitness returns a separate RecordingClient here.
        return new c(context, account);
    }
}
