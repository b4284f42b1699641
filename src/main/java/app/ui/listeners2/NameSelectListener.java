/*
 * One-method callback passing a String name together with an int.
 */
package app.ui.listeners2;

public interface NameSelectListener {
    void onNameSelected(String name, int i);
}
