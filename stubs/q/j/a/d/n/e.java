// Stand-in for Play services' OnFailureListener under the shrinker's name; Play services' Tasks library isn't served.
package q.j.a.d.n;

/** Told the failure of a task that failed. */
public interface e {
    void c(Exception exception);
}
