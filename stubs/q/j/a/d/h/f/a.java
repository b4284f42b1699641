// Stand-in for Google Fit's DataSource under the shrinker's name; Google Fit is replaced by a local stand-in here: the steps are the ones this device recorded.
package q.j.a.d.h.f;

/** Where data come from; every data source here is this device. */
public final class a {
    private a() {
    }
}
