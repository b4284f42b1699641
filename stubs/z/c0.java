// The shrinker's name for Retrofit's Response (final in the library, so held): a is the raw HTTP response, b the decoded body.
package z;

import retrofit2.Response;

public final class c0<T> {
    public final Raw a;
    public final T b;

    public c0(Response<T> response) {
        // Only the status code is kept from raw.
        this.a = new Raw(response.code());
        this.b = response.body();
    }

    /** The raw HTTP response as the app reads it: i_2 is its status code. */
    public static final class Raw {
        public final int i_2;

        public Raw(int code) {
            this.i_2 = code;
        }
    }
}
