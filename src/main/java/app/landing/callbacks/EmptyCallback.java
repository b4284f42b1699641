/*
 * Overrides b and d with empty bodies, so neither call does anything.
 */
package app.landing.callbacks;

public final class EmptyCallback extends t.c.o.a {
    @Override
    public void b(Object o) {
    }
    @Override
    public void d(Throwable e) {
    }
}
