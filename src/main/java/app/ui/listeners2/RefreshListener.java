/*
 * Callback contract with one method that takes no arguments at all.
 */
package app.ui.listeners2;

public interface RefreshListener {
    void onRefresh();
}
