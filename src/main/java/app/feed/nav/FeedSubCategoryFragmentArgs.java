/*
 * Reads the arguments for the feed sub-category screen from a Bundle, where every key is optional.
 * fromBundle fills the map in the order category, check, title. An absent category is stored as
 * null, and an absent check or title gets a fixed default string. A check or title that is present
 * but null throws IllegalArgumentException. The getters, equals, hashCode and toString all read
 * that map, so after fromBundle all three keys are present.
 */
package app.feed.nav;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class FeedSubCategoryFragmentArgs {
    public final HashMap arguments;

    /**
     * Starts with no keys, so the getters return null. Because key presence is compared, such an
     * instance never equals a fromBundle result.
     */
    public FeedSubCategoryFragmentArgs() {
        this.arguments = new HashMap();
    }

    @androidx.annotation.NonNull
    public static app.feed.nav.FeedSubCategoryFragmentArgs fromBundle(@androidx.annotation.NonNull android.os.Bundle bundle) {
        ai.supersub.training.app.data.models.Categories category;
        app.feed.nav.FeedSubCategoryFragmentArgs __result = new app.feed.nav.FeedSubCategoryFragmentArgs();
        bundle.setClassLoader(app.feed.nav.FeedSubCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            if (!Parcelable.class.isAssignableFrom(ai.supersub.training.app.data.models.Categories.class) && !Serializable.class.isAssignableFrom(ai.supersub.training.app.data.models.Categories.class)) {
                throw new UnsupportedOperationException(ai.supersub.training.app.data.models.Categories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike check and title, a present key holding null is accepted here and stored as
            // null; getCategory is marked Nullable to match. A value of another type makes the
            // cast throw ClassCastException.
            category = (ai.supersub.training.app.data.models.Categories) bundle.get("category");
            __result.arguments.put("category", category);
        } else {
            // Stores the key with a null value instead of leaving it out, so equals sees the key
            // as present in any two fromBundle results.
            __result.arguments.put("category", null);
        }
        if (bundle.containsKey("check")) {
            java.lang.String check = bundle.getString("check");
            if (check != null) {
                __result.arguments.put("check", check);
            } else {
                throw new IllegalArgumentException("Argument \"check\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Default used when the bundle has no check entry; title below falls back to the same
            // literal.
            __result.arguments.put("check", "\"\"");
        }
        if (bundle.containsKey("title")) {
            java.lang.String title = bundle.getString("title");
            if (title != null) {
                __result.arguments.put("title", title);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.arguments.put("title", "\"\"");
        }
        return __result;
    }

    @androidx.annotation.Nullable
    public ai.supersub.training.app.data.models.Categories getCategory() {
        return (ai.supersub.training.app.data.models.Categories) this.arguments.get("category");
    }

    @androidx.annotation.NonNull
    public java.lang.String getCheck() {
        return (java.lang.String) this.arguments.get("check");
    }

    @androidx.annotation.NonNull
    public java.lang.String getTitle() {
        return (java.lang.String) this.arguments.get("title");
    }

    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || app.feed.nav.FeedSubCategoryFragmentArgs.class != object.getClass()) {
            return false;
        }
        app.feed.nav.FeedSubCategoryFragmentArgs that = (app.feed.nav.FeedSubCategoryFragmentArgs) object;
        // Each key is compared by presence first, then by value, with null equal only to null, in
        // the order category, check, title. The first mismatch returns false.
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
        if (this.arguments.containsKey("check") != that.arguments.containsKey("check")) {
            return false;
        }
        if (getCheck() != null) {
            if (!getCheck().equals(that.getCheck())) {
                return false;
            }
        } else if (that.getCheck() != null) {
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
        int result;
        int result2 = 0;
        if (getCategory() != null) {
            result = getCategory().hashCode();
        } else {
            result = 0;
        }
        // Folds the three hashes with factor 31 and int wraparound. With category, check and title
        // hashes all 0: (0 + 31) * 31 = 961, times 31 is 29791, and adding the title hash 0
        // returns 29791.
        int result3 = (((result + 31) * 31) + (getCheck() != null ? getCheck().hashCode() : 0)) * 31;
        if (getTitle() != null) {
            result2 = getTitle().hashCode();
        }
        return result3 + result2;
    }

    public java.lang.String toString() {
        return "FeedSubCategoryFragmentArgs{category=" + getCategory() + ", check=" + getCheck() + ", title=" + getTitle() + "}";
    }
}
