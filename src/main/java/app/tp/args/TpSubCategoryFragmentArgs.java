/*
 * Reads the required "time" and "categoryId" strings from a Bundle into a map and returns them
 * from getters; an absent or null value throws IllegalArgumentException.
 */
package app.tp.args;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation arguments of the sub-category question: the minutes a day and the chosen category.
 */
public class TpSubCategoryFragmentArgs {
    public final HashMap<String, String> arguments = new HashMap<>();

    public static TpSubCategoryFragmentArgs fromBundle(Bundle bundle) {
        TpSubCategoryFragmentArgs result = new TpSubCategoryFragmentArgs();
        bundle.setClassLoader(TpSubCategoryFragmentArgs.class.getClassLoader());
        // time is checked first, so a Bundle missing both reports only time.
        result.arguments.put("time", required(bundle, "time"));
        result.arguments.put("categoryId", required(bundle, "categoryId"));
        return result;
    }

    /**
     * containsKey separates an absent key from one holding null; a non-String value also reads as
     * null through getString and gets the null message.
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

    public String getTime() {
        return arguments.get("time");
    }

    /**
     * Never null after fromBundle, since required rejects nulls.
     */
    public String getCategoryId() {
        return arguments.get("categoryId");
    }
}
