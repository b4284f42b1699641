// Stand-in for Play Core's holder of a completion listener and its executor under the shrinker's name; Play Core's update and review services are replaced by local stand-ins here.
package q.j.a.f.a.i;

import java.util.concurrent.Executor;

public final class g<ResultT> {
    private final Executor executor;
    private final a<ResultT> listener;

    public g(Executor executor, a<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Tells the listener, on its executor, that the task completed. */
    void a(r_2<ResultT> task) {
        executor.execute(() -> listener.a(task));
    }
}
