/*
 * Single-method callback carrying an int and a String option.
 */
package app.ui.listeners2;

public interface OptionSelectListener {
    void onOptionSelected(int i, String option);
}
