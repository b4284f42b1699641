// A second name the app gives Retrofit's Call (z.d_2); the same call, so its callbacks are z.f.
package s.a;

public interface d_2<T> extends z.d_2<T> {
}
