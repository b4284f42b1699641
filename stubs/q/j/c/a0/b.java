// Stand-in for Firebase's lazy dependency handle (Provider) under the shrinker's name; Firebase's SDK isn't served.
package q.j.c.a0;

public interface b<T> {
    /** The dependency, or null when the app does not have it. */
    T get();
}
