// Stand-in for Play Core's holder of the shared app update component under the shrinker's name; Play Core's update service is replaced by a local stand-in here.
package q.j.a.f.a.a;

public final class u_2 {
    /** The component, made once under this class's lock. */
    public static v_2 a;

    private u_2() {
    }
}
