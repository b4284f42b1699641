/*
 * Gathers small static helpers used by argument classes, adapters and screens. Each method stands
 * alone with no shared state, and several check a result with the Kotlin Intrinsics helper, using
 * the passed message as the expression's name.
 */
package ai.supersub.training.app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.network.api.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared steps of the generated navigation-argument classes, adapters and screens: the
 * argument check, the "must implement Parcelable" message, row inflation, locale text, the
 * "Bearer " builder, event bundles, timer and date strings, and the API service.
 */
public final class SafeArgsHelper {

    private SafeArgsHelper() {
    }

    /** Sets the args class's class loader on the bundle and tells whether it holds the key. */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        // The class loader is set first, so parcelable values of the args class's own types can be
        // read from the bundle later.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The class name followed by the message, built in the given builder. */
    public static String appendClassName(Class<?> type, StringBuilder builder, String message) {
        // The class name comes straight before the message, with no separator, and everything
        // already in the builder stays at the front.
        builder.append(type.getName());
        builder.append(message);
        return builder.toString();
    }

    /** Inflates a row layout from the parent's context; the message names the inflate call. */
    public static View inflateRow(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
        // Throws if inflate returned null, naming the given message as the expression.
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    /** Shows the text with its first letter capitalized in the default locale. */
    public static void setTextForLocale(String message, String text, TextView view) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, message);
        // Null and empty text reach setText unchanged; otherwise only the first character changes,
        // so "batting" becomes "Batting" and the rest keeps its case.
        if (text != null && text.length() > 0) {
            text = text.substring(0, 1).toUpperCase(locale) + text.substring(1);
        }
        view.setText(text);
    }

    /** The current time written by the format in the named time zone. */
    public static String formatCurrentDate(String timeZone, SimpleDateFormat format) {
        // An unknown zone id falls back to GMT, as TimeZone.getTimeZone does; the passed format
        // keeps this zone afterwards.
        format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(new Date());
    }

    /** The API service of the given type, made by the app's service factory. */
    public static <T> T createService(Context context, Class<T> service) {
        // A new factory is made on every call.
        return new ViewModelFactory(context).create(service);
    }

    /** A builder that starts with the given text (the "Bearer " of an authorization header). */
    public static StringBuilder createBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** A builder holding the text, the number and the text after it (a toString start). */
    public static StringBuilder createBuilder(String start, int number, String after) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        // For example, ("Item(id=", 5, ", ") builds "Item(id=5, ", ready for more fields.
        builder.append(number);
        builder.append(after);
        return builder;
    }

    /** An event bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** String.format over the first count arguments; the message names the format call. */
    public static String format(Object[] args, int count, String format, String message) {
        // copyOf trims args to count, or pads them with nulls when count is larger; the format
        // uses the default locale.
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }

    /** The two texts one after the other. */
    public static String concat(String first, String second) {
        // Java concatenation, so a null on either side appears as "null".
        return first + second;
    }
}
