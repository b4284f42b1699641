// The shrinker's name for kotlin.coroutines.jvm.internal.SuspendLambda: a is create(value, completion), h is
// invokeSuspend; the receiver and completion the runtime hands over are seen as n.a.a0 and v.k.d_2.
package v.k.j.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import n.a.a0;
import v.k.d_2;

public abstract class h extends SuspendLambda implements d_2<Object> {

    public h(int arity, d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2<v.h> a(Object value, d_2<?> completion);

    public abstract Object h(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof CoroutineScope ? a0.of((CoroutineScope) value) : value;
        return (Continuation) a(receiver, completion instanceof d_2 ? (d_2<?>) completion : new Completion<>(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }

    /** A completion from the runtime, handed on unchanged. */
    static final class Completion<T> implements d_2<T> {
        final Continuation<T> continuation;

        Completion(Continuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
