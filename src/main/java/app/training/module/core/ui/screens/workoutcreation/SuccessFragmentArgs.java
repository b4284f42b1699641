/*
 * Copies the two string arguments out of a navigation Bundle into a map and exposes them through
 * typed getters.
 */
package app.training.module.core.ui.screens.workoutcreation;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the success note shown after a workout is created or updated: its message and
 * title.
 */
public class SuccessFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static SuccessFragmentArgs fromBundle(Bundle bundle) {
        SuccessFragmentArgs result = new SuccessFragmentArgs();
        bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked, so a message stored as null passes. title is
        // optional: getString returns null for a missing key, so getTitle can return null.
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        result.arguments.put("message", bundle.getString("message"));
        result.arguments.put("title", bundle.getString("title"));
        return result;
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }
}
