// The shrinker's name for its outlined helpers (com.android.tools.r8.GeneratedOutlineSupport); each hands on to the app's SafeArgsHelper.
package q.d.b.a;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import ai.supersub.training.app.util.SafeArgsHelper;

public final class a {
    private a() {
    }

    /** The API service of the given type. */
    public static <T> T X(Context context, Class<T> service) {
        return SafeArgsHelper.createService(context, service);
    }

    /** A builder starting with the text. */
    public static StringBuilder A(String start) {
        return SafeArgsHelper.createBuilder(start);
    }

    /** A builder holding text, number, text. */
    public static StringBuilder B(String start, int number, String after) {
        return SafeArgsHelper.createBuilder(start, number, after);
    }

    /** Text with its first letter capitalized in the default locale. */
    public static void M(String message, String text, TextView view) {
        SafeArgsHelper.setTextForLocale(message, text, view);
    }

    /** A bundle with one string. */
    public static Bundle U(String key, String value) {
        return SafeArgsHelper.bundleOf(key, value);
    }

    /** Row inflation. */
    public static View V(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        return SafeArgsHelper.inflateRow(parent, layout, root, attachToRoot, message);
    }

    /** The class name and the message. */
    public static String g(Class<?> type, StringBuilder builder, String message) {
        return SafeArgsHelper.appendClassName(type, builder, message);
    }

    /** Two texts joined. */
    public static String o(String first, String second) {
        return SafeArgsHelper.concat(first, second);
    }

    /** The current time in the named zone. */
    public static String q(String timeZone, SimpleDateFormat format) {
        return SafeArgsHelper.formatCurrentDate(timeZone, format);
    }

    /** String.format over the first count arguments. */
    public static String y(Object[] args, int count, String format, String message) {
        return SafeArgsHelper.format(args, count, format, message);
    }
}
