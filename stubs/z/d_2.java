// The shrinker's name for Retrofit's Call: k is enqueue.
package z;

public interface d_2<T> {
    void k(f<T> callback);
}
