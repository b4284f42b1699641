package t.c.o;

import java.util.concurrent.atomic.AtomicReference;

import q.j.a.d.e.s.k;

import t.c.i;
import t.c.k.b;
import t.c.l.c;

/**
 * Single-use holder of the upstream resource.
 */
public abstract class a<T> implements i<T>, b {

  public final AtomicReference<b> g_3 = new AtomicReference<b>();

  @Override
  public final void c(b bResource) {
    Class<?> client = getClass();
    t.c.n.b.b.a(bResource, "next is null");
    // Only the first resource is kept, and any later one is disposed at once. An error is reported
    // unless this holder was already disposed.
    if (!this.g_3.compareAndSet(null, bResource)) {
      bResource.dispose();
      if (this.g_3.get() != t.c.n.a.b.DISPOSED) {
        String n = client.getName();
        k.h1(new c("It is not allowed to subscribe with a(n) " + n + " multiple times. Please create a fresh instance of " + n + " and subscribe that to the target source instead."));
      }
    }
  }

  @Override
  public final void dispose() {
    t.c.n.a.b.f(g_3);
  }
}
