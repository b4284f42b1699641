/*
 * Rebuilds the category and title arguments from a Bundle and exposes them through getters.
 * fromBundle checks each key in turn and throws on the first one that is missing or null, so any
 * instance it returns holds both values. It reads the keys written by
 * ActionFeedSubCategoryFragmentToFeedExerciseFragments.a(). equals, hashCode and toString read the
 * same map.
 */
package app.feed.nav;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class FeedExerciseFragmentArgs {
    public final HashMap arguments;

    /**
     * Leaves the map empty, so both getters return null until fromBundle fills it.
     */
    public FeedExerciseFragmentArgs() {
        this.arguments = new HashMap();
    }

    @androidx.annotation.NonNull
    public static app.feed.nav.FeedExerciseFragmentArgs fromBundle(@androidx.annotation.NonNull android.os.Bundle bundle) {
        ai.supersub.training.app.data.models.Categories category;
        app.feed.nav.FeedExerciseFragmentArgs __result = new app.feed.nav.FeedExerciseFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle can load app classes such
        // as the category type when it unparcels. Reading before this could fail to find those
        // classes.
        bundle.setClassLoader(app.feed.nav.FeedExerciseFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            // This type check runs only when the key is present. A type that is neither Parcelable
            // nor Serializable is rejected before get is called.
            if (!Parcelable.class.isAssignableFrom(ai.supersub.training.app.data.models.Categories.class) && !Serializable.class.isAssignableFrom(ai.supersub.training.app.data.models.Categories.class)) {
                throw new UnsupportedOperationException(ai.supersub.training.app.data.models.Categories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key makes the cast throw ClassCastException. A
            // key that is present but holds null is rejected just below.
            category = (ai.supersub.training.app.data.models.Categories) bundle.get("category");
            if (category != null) {
                __result.arguments.put("category", category);
            } else {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // Title is checked only after category passes, so a bundle missing both reports category.
        if (bundle.containsKey("title")) {
            java.lang.String title = bundle.getString("title");
            if (title != null) {
                __result.arguments.put("title", title);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @androidx.annotation.NonNull
    public ai.supersub.training.app.data.models.Categories getCategory() {
        return (ai.supersub.training.app.data.models.Categories) this.arguments.get("category");
    }

    @androidx.annotation.NonNull
    public java.lang.String getTitle() {
        return (java.lang.String) this.arguments.get("title");
    }

    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.feed.nav.FeedExerciseFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.feed.nav.FeedExerciseFragmentArgs that = (app.feed.nav.FeedExerciseFragmentArgs) object;
        if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(that.getCategory())) {
                return false;
            }
        } else if (that.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else if (that.getTitle() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2 = 0;
        if (getCategory() != null) {
            i = getCategory().hashCode();
        } else {
            i = 0;
        }
        // Same mixing as the action class but with no constant. Category hash 5 and title hash 3
        // give (5 + 31) * 31 + 3 = 1119; an empty map gives 961.
        int result = ((i + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : i2);
        return result;
    }

    public java.lang.String toString() {
        return "FeedExerciseFragmentArgs{category=" + getCategory() + ", title=" + getTitle() + "}";
    }
}
