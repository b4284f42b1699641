// The shrinker's name for RxAndroid's AndroidSchedulers: a() is mainThread().
package t.c.j.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
