// The shrinker's name for Lifecycle's Observer; a(value) is onChanged.
package p.p;

import androidx.lifecycle.Observer;

public interface q_2<T> extends Observer<T> {

    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
