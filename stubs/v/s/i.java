// The shrinker's name for kotlin.text.StringsKt; a is capitalize(String, Locale).
package v.s;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class i {
    private i() {
    }

    /** capitalize: the first letter in the locale's title case, the rest unchanged. */
    @SuppressWarnings("deprecation")
    public static String a(String text, Locale locale) {
        return StringsKt.capitalize(text, locale);
    }
}
