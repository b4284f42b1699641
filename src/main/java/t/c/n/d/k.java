/*
 * Runs scheduled work on the thread that calls it instead of on a pool. Direct scheduling blocks
 * the caller for the delay and then runs the task inline. Worker c wraps each task in an a that
 * sleeps until its due time, and queues it as a b entry ordered by due time. The schedule call
 * that finds no drain in progress runs queued tasks until the queue is empty, while concurrent
 * calls only enqueue. Disposing the worker stops queued tasks from running.
 */
package t.c.n.d;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class k extends io.reactivex.Scheduler {

  public static final k a = new k();

  @Override
  public io.reactivex.Scheduler.Worker createWorker() {
    return new c();
  }

  @Override
  public io.reactivex.disposables.Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    try {
      // Blocks the caller for the whole delay; on interrupt the task is skipped, the interrupt
      // flag is restored and the error goes to the plugin handler.
      unit.sleep(delay);
      t.c.n.b.b.a(run, "run is null");
      run.run();
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
      io.reactivex.plugins.RxJavaPlugins.onError(ex);
    }
    return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
  }

  @Override
  public io.reactivex.disposables.Disposable scheduleDirect(Runnable run) {
    t.c.n.b.b.a(run, "run is null");
    run.run();
    return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
  }


  public static final class a
      implements Runnable {
    public final Runnable g;
    public final c h;
    public final long i;

    public a(Runnable delegate, c trampolineWorker, long execTime) {
      this.g = delegate;
      this.h = trampolineWorker;
      this.i = execTime;
    }

    @Override
    public void run() {
      if (!h.j) {
        // current time in milliseconds
        long now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        if (i > now) {
          try {
            Thread.sleep(i - now);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            io.reactivex.plugins.RxJavaPlugins.onError(e);
            return;
          }
        }
        // Checked again after sleeping, so disposing the worker during the wait drops the task.
        if (!h.j) {
          g.run();
        }
      }
    }
  }

  public static final class b
      implements Comparable {
    public volatile boolean j;
    public final Runnable g;
    public final long h;
    public final int i;

    public b(Runnable runnable, Long execTime, int count) {
      this.g = runnable;
      this.h = execTime;
      this.i = count;
    }

    @Override
    public int compareTo(Object o) {
      k.b that = (k.b) o;
      // Ties on due time fall back to the submission counter: two tasks due at 1000 with counters
      // 3 and 2 run counter 2 first.
      int result = Long.compare(this.h, that.h);
      if (result == 0) {
        result = Integer.compare(this.i, that.i);
      }
      return result;
    }
  }

  public static final class c
      extends io.reactivex.Scheduler.Worker
      implements io.reactivex.disposables.Disposable {
    public volatile boolean j;

    public final PriorityBlockingQueue<k.b> g =
        new PriorityBlockingQueue<k.b>();

    /**
     * Counts schedule calls not yet seen by the drain loop; only the call that raises it from 0
     * drains.
     */
    public final AtomicInteger h = new AtomicInteger();

    public final AtomicInteger i = new AtomicInteger();

    @Override
    public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      long execTime = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS) + unit.toMillis(delay);

      Runnable decoratedRun = new k.a(run, this, execTime);

      if (j) {
        return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
      }

      k.b timedRunnable = new k.b(decoratedRun, execTime, i.incrementAndGet());
      g.add(timedRunnable);

      if (h.getAndIncrement() == 0) {
        // the first caller drains the queue on its own thread
        int missed = 1;
        for (; ; ) {
          if (j) {
            g.clear();
            return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
          }

          k.b polled = g.poll();
          if (polled == null) {
            // A nonzero result means another call enqueued after the empty poll, so the loop polls
            // again instead of stranding that task.
            missed = h.addAndGet(-missed);
            if (missed == 0) {
              return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
            }
          } else if (!polled.j) {
            polled.g.run();
          }
        }
      } else {
        // The draining thread will run this task; the returned handle marks the entry cancelled
        // and removes it from the queue.
        a removeTask = new a(timedRunnable);
        t.c.n.b.b.a(removeTask, "run is null");
        return io.reactivex.disposables.Disposables.fromRunnable(removeTask);
      }
    }

    @Override
    public void dispose() {
      j = true;
    }

    @Override
    public boolean isDisposed() {
      return j;
    }

    public final class a
        implements Runnable {

      public final k.b g;

      public a(k.b timedRunnable) {
        this.g = timedRunnable;
      }

      @Override
      public void run() {
        g.j = true;
        c.this.g.remove(g);
      }
    }
  }
}
