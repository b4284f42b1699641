/*
 * Carries the generic type List<? extends String> so Gson can parse string lists.
 */
package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
