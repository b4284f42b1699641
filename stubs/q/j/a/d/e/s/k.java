// Stand-in for the shrinker's merged class of Play services static helpers under its short name; Play services isn't served. Holds only the helpers written so far.
package q.j.a.d.e.s;

import q.j.a.d.n.f0;

public final class k {
    private k() {
    }

    /** Kotlin's ResultKt.throwOnFailure, which the shrinker merged here: rethrows a failed coroutine result. */
    public static void M1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * kotlinx.coroutines' launch with its default arguments (BuildersKt.launch$default), merged here: bit 1 of
     * mask leaves the context empty, bit 2 starts the coroutine in the default mode.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job Y0(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** A task already completed with the result (Tasks.forResult). */
    public static <T> q.j.a.d.n.i<T> k0(T result) {
        f0<T> task = new f0<>();
        task.trySetResult(result);
        return task;
    }
}
