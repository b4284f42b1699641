package t.c.p;

import java.util.concurrent.Callable;

import q.j.a.d.e.s.k;

import io.reactivex.internal.schedulers.SingleScheduler;

/**
 * Scheduler instances built once when this class is initialised.
 */
public final class a {

    public static final t.c.g a_5;

    // each Callable is checked and passed to k.q; only the last result is kept
    static {
        h firstTask = new h();
        t.c.n.b.b.a(firstTask, "Scheduler Callable can't be null");
        k.q(firstTask);
        b secondTask = new b();
        t.c.n.b.b.a(secondTask, "Scheduler Callable can't be null");
        k.q(secondTask);
        c thirdTask = new c();
        t.c.n.b.b.a(thirdTask, "Scheduler Callable can't be null");
        k.q(thirdTask);
        t.c.n.d.k scheduler = t.c.n.d.k.a;
        f lastTask = new f();
        t.c.n.b.b.a(lastTask, "Scheduler Callable can't be null");
        a_5 = k.q(lastTask);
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
     * Holder classes delay creating each scheduler until call() first reads its field.
     */
    public static final class e {
        public static final t.c.g a = new t.c.n.d.d_2();
    }

    public static final class d_2 {
        public static final t.c.g a = new t.c.n.d.c();
    }

    public static final class a_2 {
        public static final t.c.g a = new t.c.n.d.b();
    }

    public static final class g {
        public static final t.c.g a = new SingleScheduler();
    }
}
