// Stand-in for Play Core's Task under the shrinker's name; Play Core's update and review services are replaced by local stand-ins here.
package q.j.a.f.a.i;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class r_2<ResultT> {
    private final Object lock = new Object();
    private boolean complete;
    private ResultT result;
    private Exception exception;
    /** The listeners waiting for completion; d() tells them once the task is complete. */
    public final Queue b = new Queue();

    /** Whether the task completed with a result (isSuccessful). */
    public boolean g() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /** The result; throws when the task is not complete or failed (getResult). */
    public ResultT f() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failure is wrapped in a plain RuntimeException in this stub, where Play Core
                // throws its RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** The failure, or null (getException). */
    public Exception e() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Adds a listener for the result of a successful completion (addOnSuccessListener). */
    public r_2<ResultT> b(Executor executor, c<? super ResultT> listener) {
        b.a(new g<ResultT>(executor, task -> {
            if (task.g()) {
                listener.b(task.f());
            }
        }));
        d();
        return this;
    }

    /** Completes the task with the result. */
    public boolean c(ResultT value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        d();
        return true;
    }

    /** Fails the task with the exception. */
    public boolean a(Exception failure) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = failure;
        }
        d();
        return true;
    }

    /** Tells every waiting listener once the task is complete; before that it does nothing. */
    public void d() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        g<ResultT> holder;
        while ((holder = b.poll()) != null) {
            holder.a(this);
        }
    }

    /** The queue of waiting listeners. */
    public final class Queue {
        private final ArrayDeque<g<ResultT>> holders = new ArrayDeque<>();

        public void a(g<ResultT> holder) {
            synchronized (lock) {
                holders.add(holder);
            }
        }

        g<ResultT> poll() {
            synchronized (lock) {
                return holders.poll();
            }
        }
    }
}
