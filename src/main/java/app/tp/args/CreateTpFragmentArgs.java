/*
 * Reads the created-program screen's four string arguments out of a Bundle, checking each through
 * required, and exposes them through getters.
 */
package app.tp.args;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation arguments of the created-program screen: minutes a day, category, sub-category and the screen's mode; all four are required strings.
 */
public class CreateTpFragmentArgs {
    public final HashMap<String, String> arguments = new HashMap<>();

    public static CreateTpFragmentArgs fromBundle(Bundle bundle) {
        CreateTpFragmentArgs result = new CreateTpFragmentArgs();
        bundle.setClassLoader(CreateTpFragmentArgs.class.getClassLoader());
        // Checked in the order time, categoryId, subcategoryid, type; the first absent or null one
        // throws, so the message names only that argument.
        result.arguments.put("time", required(bundle, "time"));
        result.arguments.put("categoryId", required(bundle, "categoryId"));
        result.arguments.put("subcategoryid", required(bundle, "subcategoryid"));
        result.arguments.put("type", required(bundle, "type"));
        return result;
    }

    /**
     * Two failures give two messages: an absent key reports it missing, while a present key
     * holding null, such as a null passed to an action constructor, reports a null value.
     */
    static String required(Bundle bundle, String name) {
        if (!bundle.containsKey(name)) {
            throw new IllegalArgumentException("Required argument \"" + name + "\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the key holds a non-String value, so that case gets the
        // null message too.
        String value = bundle.getString(name);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    /**
     * Never null after fromBundle, since required rejects nulls.
     */
    public String getTime() {
        return arguments.get("time");
    }

    public String getCategoryId() {
        return arguments.get("categoryId");
    }

    public String getSubcategoryid() {
        return arguments.get("subcategoryid");
    }

    public String getType() {
        return arguments.get("type");
    }
}
