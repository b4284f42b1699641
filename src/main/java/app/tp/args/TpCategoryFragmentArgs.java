/*
 * Reads the single required "time" string from a Bundle into a map and returns it from getTime.
 */
package app.tp.args;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation arguments of the category question: the minutes a day chosen before it.
 */
public class TpCategoryFragmentArgs {
    public final HashMap<String, String> arguments = new HashMap<>();

    public static TpCategoryFragmentArgs fromBundle(Bundle bundle) {
        TpCategoryFragmentArgs result = new TpCategoryFragmentArgs();
        bundle.setClassLoader(TpCategoryFragmentArgs.class.getClassLoader());
        // Throws IllegalArgumentException through required when time is absent or null.
        result.arguments.put("time", required(bundle, "time"));
        return result;
    }

    /**
     * containsKey separates an absent key from one holding null; getString also gives null for a
     * non-String value, which then gets the null message.
     */
    static String required(Bundle bundle, String name) {
        if (!bundle.containsKey(name)) {
            throw new IllegalArgumentException("Required argument \"" + name + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(name);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    /**
     * Never null once fromBundle has returned.
     */
    public String getTime() {
        return arguments.get("time");
    }
}
