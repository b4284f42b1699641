// The shrinker's name for RxJava 2's CompositeDisposable (final in the library, so held): c adds, d clears.
package t.c.k;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean c(Disposable d) {
        return disposables.add(d);
    }

    /** clear: disposes what is held and keeps taking new ones, as the screens add again on return. */
    public void d() {
        disposables.clear();
    }
}
