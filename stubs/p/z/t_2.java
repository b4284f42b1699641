// The shrinker's merged class of static helpers: Play services' Preconditions (u/x checkNotNull, r/s checkNotEmpty, l/C/j/A/y checkArgument, checkState), L1 a Scope array, f0 GoogleSignIn.getLastSignedInAccount, c0 an ApiException from a Status, B0/D0 ExoPlayer's SimpleExoPlayer builders.
package p.z;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class t_2 {

    private t_2() {
    }

    public static <T> T u(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** GoogleSignIn.getLastSignedInAccount: the signed-in Google account, or null. */
    public static com.google.android.gms.auth.api.signin.GoogleSignInAccount f0(Context context) {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(context);
    }

    public static <T> T x(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String r(String string, Object errorMessage) {
        return Preconditions.checkNotEmpty(string, errorMessage);
    }

    public static String s(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static void l(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void C(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void j(boolean expression, String errorMessage, Object... errorMessageArgs) {
        Preconditions.checkArgument(expression, errorMessage, errorMessageArgs);
    }

    public static void A(boolean expression, String errorMessage, Object... errorMessageArgs) {
        Preconditions.checkState(expression, errorMessage, errorMessageArgs);
    }

    public static void y(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static Scope[] L1(List<?> scopes) {
        return scopes.toArray(new Scope[0]);
    }

    public static ApiException c0(Status status) {
        return new ApiException(status);
    }

    public static q.j.a.b.y0 B0(Context context) {
        return new q.j.a.b.y0(context);
    }

    public static q.j.a.b.y0 D0(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
            LoadControl loadControl, Object drmSessionManager, BandwidthMeter bandwidthMeter) {
        return new q.j.a.b.y0(new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setBandwidthMeter(bandwidthMeter));
    }
}
