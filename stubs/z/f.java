// The shrinker's name for Retrofit's Callback: a is onResponse, b onFailure.
package z;

public interface f<T> {
    void a(d_2<T> call, c0<T> response);

    void b(d_2<T> call, Throwable t);
}
