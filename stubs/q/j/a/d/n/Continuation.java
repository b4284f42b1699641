// Stand-in for Play services' Continuation (no file names it by a shrunk name); Play services' Tasks library isn't served.
package q.j.a.d.n;

/** Work that runs on a completed task, whatever its outcome. */
public interface Continuation<TResult, R> {
    R then(i<TResult> task) throws Exception;
}
