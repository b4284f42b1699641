// The shrinker's name for Lifecycle's MutableLiveData; i(value) is setValue, d(owner, observer) observe.
package p.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class p_2<T> extends MutableLiveData<T> {

    public void i(T value) {
        setValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
