// The shrinker's name for RxJava 2's SingleObserver: c is onSubscribe, b onSuccess, d onError.
package t.c;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface i<T> extends SingleObserver<T> {
    void c(Disposable d);

    void b(T t);

    void d(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        c(d);
    }

    @Override
    default void onSuccess(T t) {
        b(t);
    }

    @Override
    default void onError(Throwable e) {
        d(e);
    }
}
