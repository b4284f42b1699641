// The shrinker's name for Retrofit's Call: the served Call, with k as the name the app gives enqueue (its callback z.f).
package z;

import retrofit2.Call;

public interface d_2<T> extends Call<T> {
    void k(f<T> callback);
}
