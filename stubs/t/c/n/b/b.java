// The shrinker's name for RxJava 2's ObjectHelper: a is requireNonNull.
package t.c.n.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b {
    private b() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
