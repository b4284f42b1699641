/*
 * One-method callback that carries just a single int argument.
 */
package app.ui.listeners2;

public interface PositionSelectListener {
    void onPositionSelected(int i);
}
