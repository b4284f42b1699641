// Stand-in for Play services' TaskCompletionSource (fields reached only as b_4/x/y, so it keeps its own name); Play services' Tasks library isn't served.
package q.j.a.d.n;

/** The producer side of a task: whoever holds it completes task a. */
public final class TaskCompletionSource<TResult> {
    public final f0<TResult> a = new f0<>();

    /** Completes the task with the result unless it is complete already (trySetResult). */
    public boolean b(TResult result) {
        return a.trySetResult(result);
    }
}
