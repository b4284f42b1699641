// Stand-in for Play Core's TaskCompletionSource under the shrinker's name; Play Core's update and review services are replaced by local stand-ins here.
package q.j.a.f.a.i;

/** The producer side of a Play Core task: whoever holds it completes task a. */
public final class n_2<ResultT> {
    public final r_2<ResultT> a = new r_2<>();

    /** Completes the task with the result (setResult). */
    public void b(ResultT result) {
        a.c(result);
    }

    /** Fails the task with the exception (setException). */
    public void c(Exception exception) {
        a.a(exception);
    }
}
