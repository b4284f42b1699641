// Stand-in for Play services' SuccessContinuation (no file names it by a shrunk name); Play services' Tasks library isn't served.
package q.j.a.d.n;

/** Work that runs on the result of a successful task and yields the next task. */
public interface SuccessContinuation<TResult, R> {
    i<R> then(TResult result) throws Exception;
}
