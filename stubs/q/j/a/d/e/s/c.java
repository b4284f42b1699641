// Stand-in for a Play services two-argument callback (a BiConsumer) under the shrinker's name; Play services isn't served.
package q.j.a.d.e.s;

public interface c<T, U> {
    void a(T first, U second);
}
