/*
 * A ContextWrapper that adds no behaviour of its own: it overrides nothing, so every call reaches
 * the wrapped context, and it exposes only a TAG holding its simple name and an empty companion.
 */
package app.context;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocaleContextWrapper extends ContextWrapper {
    public static final String TAG = LocaleContextWrapper.class.getSimpleName();
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public LocaleContextWrapper(Context context) {
        super(context);
    }
}
