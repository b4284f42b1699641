// The shrinker's name for RxJava 2's Single: wraps a served io.reactivex.Single and names the operators the app calls.
package t.c;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class h<T> extends Single<T> {
    public final Single<T> source;

    public h(Single<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn */
    public final h<T> d(Scheduler scheduler) {
        return new h<>(source.subscribeOn(scheduler));
    }

    /** observeOn */
    public final h<T> a(Scheduler scheduler) {
        return new h<>(source.observeOn(scheduler));
    }

    /** subscribeWith */
    public final <E extends SingleObserver<? super T>> E e(E observer) {
        subscribe(observer);
        return observer;
    }

    /** subscribe */
    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
