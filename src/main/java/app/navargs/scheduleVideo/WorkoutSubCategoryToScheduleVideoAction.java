/*
 * Validates a Categories and a title, keeps them in a map, and in a() writes them to a new Bundle,
 * the category as a Parcelable and the title as a string; b() gives the navigation action id.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation action from a sub-category to its drill list, carrying the sub-category and the
 * parent category's name as title; both are required.
 */
public class WorkoutSubCategoryToScheduleVideoAction implements p.s.k {
    public final HashMap arguments = new HashMap();

    /**
     * A null for either throws IllegalArgumentException; category is checked first, so a call with
     * both null reports category.
     */
    public WorkoutSubCategoryToScheduleVideoAction(Categories category, String title) {
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("category", category);
        this.arguments.put("title", title);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // Stored as a Parcelable under "category", the key WorkoutVideoFragmentsArgs.fromBundle
        // reads back.
        bundle.putParcelable("category", (Categories) this.arguments.get("category"));
        bundle.putString("title", (String) this.arguments.get("title"));
        return bundle;
    }

    @Override
    public int b() {
        return R.id.action_workoutSubCategory_to_scheduleVideoFragments;
    }
}
