// Stand-in for Play services' Task implementation under the shrinker's name; Play services' Tasks library isn't served.
package q.j.a.d.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task completed once, by trySetResult or trySetException; callbacks queued before then run at completion. */
public final class f0<TResult> extends i<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public boolean trySetResult(TResult value) {
        return complete(value, null);
    }

    public boolean trySetException(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return complete(null, failure);
    }

    private boolean complete(TResult value, Exception failure) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    /** Runs the work on the executor now if complete, else when completion comes. */
    private void whenComplete(Executor executor, Runnable work) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(work));
                return;
            }
        }
        executor.execute(work);
    }

    /** Completes this task as the other one completed, once it has. */
    private void follow(i<TResult> other) {
        if (other == null) {
            trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        other.o(Runnable::run, done -> {
            if (done.l()) {
                trySetResult(done.i());
            } else {
                trySetException(done.h());
            }
        });
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult i() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Wraps the failure in a plain RuntimeException, where Play services throws a
                // RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception h() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <R> i<R> g(Executor executor, Continuation<TResult, i<R>> continuation) {
        f0<R> next = new f0<>();
        whenComplete(executor, () -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override
    public <R> i<R> m(SuccessContinuation<? super TResult, R> continuation) {
        return n(k.a, continuation);
    }

    @Override
    public <R> i<R> n(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        f0<R> next = new f0<>();
        whenComplete(executor, () -> {
            Exception failure = h();
            if (failure != null) {
                next.trySetException(failure);
                return;
            }
            try {
                next.follow(continuation.then(result));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override
    public i<TResult> o(Executor executor, d_2<TResult> listener) {
        whenComplete(executor, () -> listener.a(this));
        return this;
    }

    @Override
    public i<TResult> d(Executor executor, f<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (l()) {
                listener.b(i());
            }
        });
        return this;
    }

    @Override
    public i<TResult> c(Executor executor, e listener) {
        whenComplete(executor, () -> {
            if (!l()) {
                listener.c(h());
            }
        });
        return this;
    }

    // The real Task's members, handed on to the ones above; listeners without an executor run on the main thread.

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        return l();
    }

    @Override
    public boolean isCanceled() {
        // Always false: these tasks have no cancellation, unlike Play services' Task.
        return false;
    }

    @Override
    public TResult getResult() {
        return i();
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        Exception failure = h();
        if (failure != null && type.isInstance(failure)) {
            throw type.cast(failure);
        }
        return i();
    }

    @Override
    public Exception getException() {
        return h();
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(k.a, listener);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(Executor executor, com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        return d(executor, listener::onSuccess);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(android.app.Activity activity, com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        // The activity is ignored here and in the other activity overloads, so the listener is not
        // removed when the activity stops, unlike Play services.
        return addOnSuccessListener(k.a, listener);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(com.google.android.gms.tasks.OnFailureListener listener) {
        return addOnFailureListener(k.a, listener);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(Executor executor, com.google.android.gms.tasks.OnFailureListener listener) {
        return c(executor, listener::onFailure);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(android.app.Activity activity, com.google.android.gms.tasks.OnFailureListener listener) {
        return addOnFailureListener(k.a, listener);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnCompleteListener(com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(k.a, listener);
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnCompleteListener(Executor executor, com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        return o(executor, done -> listener.onComplete(this));
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnCompleteListener(android.app.Activity activity, com.google.android.gms.tasks.OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(k.a, listener);
    }
}
