/*
 * Only static helpers live here; the private constructor keeps the class from being instantiated,
 * so callers use Extensions.getColorCompat directly.
 */
package ai.supersub.training.app.extensions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Small view helpers of the app.
 */
public final class Extensions {

    private Extensions() {
    }

    /** The colour of the resource, read through ContextCompat for every API level. */
    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
