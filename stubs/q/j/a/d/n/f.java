// Stand-in for Play services' OnSuccessListener under the shrinker's name; Play services' Tasks library isn't served.
package q.j.a.d.n;

/** Told the result of a task that succeeded. */
public interface f<TResult> {
    void b(TResult result);
}
