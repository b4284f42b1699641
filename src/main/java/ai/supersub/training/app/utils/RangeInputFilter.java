/*
 * Checks every edit against the text the field would hold afterwards, not just the typed
 * characters. It keeps the edit by returning null and drops it by returning an empty string.
 */
package ai.supersub.training.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field take only whole numbers from min to max: an edit whose result falls
 * outside the range, or is not a number, is refused.
 */
public final class RangeInputFilter implements InputFilter {
    public final int min;
    public final int max;

    public RangeInputFilter(String min, String max) {
        // Both bounds are parsed once here, so a non-numeric bound throws NumberFormatException
        // when the filter is created.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the new characters into the current text: with min 1, max 10 and "1" in the
        // field, typing "0" gives "10", which is kept, while typing "5" gives "15", which is
        // refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // not a number: refused below
        }
        // An edit that would leave the field empty fails to parse, so it is refused as well.
        return "";
    }
}
