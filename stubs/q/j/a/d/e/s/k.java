// Stand-in for the shrinker's merged class of Play services static helpers under its short name; Play services isn't served. Holds only the helpers written so far.
package q.j.a.d.e.s;

import q.j.a.d.n.f0;

public final class k {
    private k() {
    }

    /** A task already completed with the result (Tasks.forResult). */
    public static <T> q.j.a.d.n.i<T> k0(T result) {
        f0<T> task = new f0<>();
        task.trySetResult(result);
        return task;
    }
}
