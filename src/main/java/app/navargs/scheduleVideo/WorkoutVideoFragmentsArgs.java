/*
 * Rebuilds the drill-list screen's arguments from a Bundle, such as the one
 * WorkoutSubCategoryToScheduleVideoAction writes, and exposes them through typed getters.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the drill list of a category: the category (required) and a title (the parent
 * category's name, "" when absent).
 */
public class WorkoutVideoFragmentsArgs {
    public final HashMap arguments = new HashMap();

    public static WorkoutVideoFragmentsArgs fromBundle(Bundle bundle) {
        WorkoutVideoFragmentsArgs result = new WorkoutVideoFragmentsArgs();
        // Set before any read so the Parcelable category can be unmarshalled with this app's
        // classes.
        bundle.setClassLoader(WorkoutVideoFragmentsArgs.class.getClassLoader());
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null passes the check, so getCategory can still return
        // null.
        result.arguments.put("category", (Categories) bundle.get("category"));
        // A missing title becomes ""; a title key that holds null stays null.
        result.arguments.put("title", bundle.containsKey("title") ? bundle.getString("title") : "");
        return result;
    }

    public Categories getCategory() {
        return (Categories) this.arguments.get("category");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }
}
