/*
 * Registers default schedulers with RxJavaPlugins when the class is first loaded. Each Callable
 * returns a scheduler held in its own holder class, so that scheduler is created only when the
 * Callable is called. The single, computation, IO and new-thread initialisers run in that order,
 * and only the new-thread result is kept in a_5.
 */
package t.c.p;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class a {

    /**
     * Result of RxJavaPlugins.initNewThreadScheduler, which may be a replacement from an installed
     * init handler rather than e.a.
     */
    public static final Scheduler a_5;

    // each Callable is checked and passed to k.q; only the last result is kept
    static {
        h firstTask = new h();
        t.c.n.b.b.a(firstTask, "Scheduler Callable can't be null");
        RxJavaPlugins.initSingleScheduler(firstTask);
        b secondTask = new b();
        t.c.n.b.b.a(secondTask, "Scheduler Callable can't be null");
        RxJavaPlugins.initComputationScheduler(secondTask);
        c thirdTask = new c();
        t.c.n.b.b.a(thirdTask, "Scheduler Callable can't be null");
        RxJavaPlugins.initIoScheduler(thirdTask);
        t.c.n.d.k scheduler = t.c.n.d.k.a;
        f lastTask = new f();
        t.c.n.b.b.a(lastTask, "Scheduler Callable can't be null");
        a_5 = RxJavaPlugins.initNewThreadScheduler(lastTask);
    }

    public static final class b implements Callable {
        @Override
        public Object call() {
            return a_2.a;
        }
    }

    public static final class h implements Callable {
        @Override
        public Object call() {
            return g.a;
        }
    }

    public static final class f implements Callable {
        @Override
        public Object call() {
            return e.a;
        }
    }

    public static final class c implements Callable {
        @Override
        public Object call() {
            return d_2.a;
        }
    }

    /**
     * Each holder's static field is built on first access to its class, which here happens inside
     * the matching call method.
     */
    public static final class e {
        public static final Scheduler a = new NewThreadScheduler();
    }

    public static final class d_2 {
        public static final Scheduler a = new IoScheduler();
    }

    public static final class a_2 {
        public static final Scheduler a = new ComputationScheduler();
    }

    public static final class g {
        public static final Scheduler a = new SingleScheduler();
    }
}
