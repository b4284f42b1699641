// The shrinker's name for kotlin.coroutines.Continuation; c is getContext.
package v.k;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {

    default CoroutineContext c() {
        return getContext();
    }
}
