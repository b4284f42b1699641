// Stand-in for Play Core's InstallState implementation under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.d;

public final class d_2 extends b {
    /** The install status (11 is DOWNLOADED). */
    public final int a;

    public d_2(int installStatus) {
        a = installStatus;
    }
}
