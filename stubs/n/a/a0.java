// The shrinker's name for kotlinx.coroutines.CoroutineScope.
package n.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface a0 extends CoroutineScope {

    /** The scope the coroutine runtime hands over, seen as an a0. */
    static a0 of(CoroutineScope scope) {
        if (scope instanceof a0) {
            return (a0) scope;
        }
        return new a0() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
