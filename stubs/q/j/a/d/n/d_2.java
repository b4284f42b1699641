// Stand-in for Play services' OnCompleteListener under the shrinker's name; Play services' Tasks library isn't served.
package q.j.a.d.n;

/** Told when a task completes, successfully or not. */
public interface d_2<TResult> {
    void a(i<TResult> task);
}
