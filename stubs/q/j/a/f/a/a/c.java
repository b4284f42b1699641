// Stand-in for Play Core's AppUpdateOptions under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

public final class c {
    /** The update type: 0 flexible, 1 immediate. */
    public final int b;

    private c(int updateType) {
        b = updateType;
    }

    /** The default options for the update type (defaultOptions). */
    public static c a(int updateType) {
        return new c(updateType);
    }
}
