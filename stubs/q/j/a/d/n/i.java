// Stand-in for Play services' Task under the shrinker's name: it is also a real Task (play-services-tasks), so the callers that name the real class get the same tasks.
package q.j.a.d.n;

import java.util.concurrent.Executor;

/** A result that arrives later; continuations and listeners run once it is complete. */
public abstract class i<TResult> extends com.google.android.gms.tasks.Task<TResult> {

    /** Whether the task completed with a result (isSuccessful). */
    public abstract boolean l();

    /** The result of a successful task; throws when the task failed or is not done (getResult). */
    public abstract TResult i();

    /** The failure of a failed task, else null (getException). */
    public abstract Exception h();

    /** Runs the continuation on the executor with this task once complete; its task becomes the result (continueWithTask). */
    public abstract <R> i<R> g(Executor executor, Continuation<TResult, i<R>> continuation);

    /** Like n, on the main thread (onSuccessTask). */
    public abstract <R> i<R> m(SuccessContinuation<? super TResult, R> continuation);

    /** Runs the continuation on the executor with the result when this succeeds; a failure passes through (onSuccessTask). */
    public abstract <R> i<R> n(Executor executor, SuccessContinuation<? super TResult, R> continuation);

    /** Calls the listener on the executor once complete, whatever the outcome (addOnCompleteListener). */
    public abstract i<TResult> o(Executor executor, d_2<TResult> listener);

    /** Calls the listener on the executor with the result if this succeeds (addOnSuccessListener). */
    public abstract i<TResult> d(Executor executor, f<? super TResult> listener);

    /** Calls the listener on the executor with the failure if this fails (addOnFailureListener). */
    public abstract i<TResult> c(Executor executor, e listener);

    /** Like o, on the main thread, for an activity (addOnCompleteListener(Activity, listener)). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public i<TResult> b(android.app.Activity activity, d_2 listener) {
        // The activity is ignored, so the listener stays registered after the activity stops,
        // unlike Play services.
        return o(k.a, listener);
    }

    /** The result, or the failure when it is of that type (getResult(Class)). */
    public <X extends Throwable> TResult j(Class<X> type) throws X {
        return getResult(type);
    }
}
