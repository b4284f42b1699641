// Stand-in for Play services' PendingResult under the shrinker's name; Play services' Google Fit client is replaced by a local stand-in here.
package q.j.a.d.e.m.m;

/** The result of a call, already worked out. */
public final class d_2<R> {
    /** The result. */
    public final R a;

    public d_2(R result) {
        a = result;
    }
}
