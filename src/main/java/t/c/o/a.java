/*
 * Holds the single upstream Disposable for a subscriber and lets the subscriber itself be disposed
 * through it. c accepts the first resource. Any later one is disposed at once and, unless this
 * subscriber was already disposed, reported to the plugin error handler as a protocol violation.
 */
package t.c.o;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import t.c.i;

public abstract class a<T> implements i<T>, Disposable {

  public final AtomicReference<Disposable> g_3 = new AtomicReference<Disposable>();

  @Override
  public final void c(Disposable bResource) {
    Class<?> client = getClass();
    t.c.n.b.b.a(bResource, "next is null");
    if (!this.g_3.compareAndSet(null, bResource)) {
      bResource.dispose();
      // After disposal the slot holds DISPOSED, so a late resource is disposed without an error
      // report.
      if (this.g_3.get() != DisposableHelper.DISPOSED) {
        String n = client.getName();
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + n + " multiple times. Please create a fresh instance of " + n + " and subscribe that to the target source instead."));
      }
    }
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(g_3);
  }

  @Override
  public final boolean isDisposed() {
    return g_3.get() == DisposableHelper.DISPOSED;
  }
}
