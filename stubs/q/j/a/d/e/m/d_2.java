// Stand-in for Play services' GoogleApiClient under the shrinker's name; Play services' Google Fit client is replaced by a local stand-in here.
package q.j.a.d.e.m;

import android.content.Context;

public final class d_2 {
    /** The context the calls run in. */
    public final Context a;

    public d_2(Context context) {
        a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Runs the call and hands back its pending result (enqueue). */
    public <R> q.j.a.d.e.m.m.d_2<R> h(Call<R> call) {
        // Runs the call at once on the caller's thread; GoogleApiClient.enqueue returns first.
        return new q.j.a.d.e.m.m.d_2<>(call.run(a));
    }

    /** A call of an API (ApiMethodImpl): what it does, worked out on this device. */
    public abstract static class Call<R> {
        protected abstract R run(Context context);
    }
}
