// Stand-in for Play services' PendingResultUtil (a pending result as a task) under the shrinker's name; Play services' Google Fit client is replaced by a local stand-in here.
package q.j.a.d.e.o;

import q.j.a.d.e.m.m.d_2;
import q.j.a.d.n.f0;

public final class p_2 {
    private p_2() {
    }

    /** A task completed with the converted result (toTask); a failing conversion fails the task. */
    public static <R, T> f0<T> a(d_2<? extends R> pending, Converter<R, T> converter) {
        f0<T> task = new f0<>();
        try {
            task.trySetResult(converter.a(pending.a));
        } catch (RuntimeException e) {
            task.trySetException(e);
        }
        return task;
    }

    /** Turns a call's result into the task's result (ResultConverter). */
    public interface Converter<R, T> {
        T a(R result);
    }
}
