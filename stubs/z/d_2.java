// The shrinker's name for Retrofit's Call: the served Call, with k as the name the app gives enqueue (for its z.f callbacks and for plain Retrofit ones).
package z;

import retrofit2.Call;
import retrofit2.Callback;

public interface d_2<T> extends Call<T> {
    void k(f<T> callback);

    default void k(Callback<T> callback) {
        enqueue(callback);
    }
}
