/*
 * Packages a Categories object, a "check" string and a title for the action id
 * R.id.action_sheduleCategorySelection_to_workoutSubCategory. The constructor rejects any null and
 * fills the arguments map, a() turns the map into a Bundle, and b() returns the id. equals and
 * hashCode read the same three values, so instances built from equal arguments compare equal and
 * hash alike.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutSubCategoryAction implements p.s.k {
    /**
     * A successful constructor leaves all three keys present, which is why each containsKey check
     * in a() and equals holds for a new instance.
     */
    public final HashMap arguments = new HashMap();
    /**
     * Arguments are checked in the order category, check, title, and the first null one is named
     * in the exception. The NavArgsMarker parameter is never stored.
     */
    public WorkoutSubCategoryAction(Categories categories, String str, String str2, NavArgsMarker scheduleSelectedCategoryNavigationMarker) {
        if (categories != null) {
            this.arguments.put("category", categories);
            if (str != null) {
                this.arguments.put("check", str);
                if (str2 != null) {
                    this.arguments.put("title", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"check\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }
    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            Categories categories = (Categories) this.arguments.get("category");
            // Parcelable takes precedence over Serializable, and a null category takes the
            // Parcelable branch because Class.cast accepts null. Only a non-null value whose type
            // has neither interface reaches UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Categories.class) || categories == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(categories));
            } else if (Serializable.class.isAssignableFrom(Categories.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(categories));
            } else {
                throw new UnsupportedOperationException(q.d.b.a.a.g(Categories.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // The check and title strings are copied into the Bundle under the same keys they use in
        // the map.
        if (this.arguments.containsKey("check")) {
            bundle.putString("check", (String) this.arguments.get("check"));
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        return bundle;
    }
    @Override
    public int b() {
        return R.id.action_sheduleCategorySelection_to_workoutSubCategory;
    }
    public Categories getCategory() {
        return (Categories) this.arguments.get("category");
    }
    public String getCheck() {
        return (String) this.arguments.get("check");
    }
    public String getTitle() {
        return (String) this.arguments.get("title");
    }
    /**
     * Walks category, check and title in that order, first by key presence and then by value, with
     * null equal only to null. The shared action id needs no comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorkoutSubCategoryAction actionSheduleCategorySelectionToWorkoutSubCategory = (WorkoutSubCategoryAction) obj;
        if (this.arguments.containsKey("category") != actionSheduleCategorySelectionToWorkoutSubCategory.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? actionSheduleCategorySelectionToWorkoutSubCategory.getCategory() != null : !getCategory().equals(actionSheduleCategorySelectionToWorkoutSubCategory.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("check") != actionSheduleCategorySelectionToWorkoutSubCategory.arguments.containsKey("check")) {
            return false;
        }
        if (getCheck() == null ? actionSheduleCategorySelectionToWorkoutSubCategory.getCheck() != null : !getCheck().equals(actionSheduleCategorySelectionToWorkoutSubCategory.getCheck())) {
            return false;
        }
        if (this.arguments.containsKey("title") != actionSheduleCategorySelectionToWorkoutSubCategory.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionSheduleCategorySelectionToWorkoutSubCategory.getTitle() == null : getTitle().equals(actionSheduleCategorySelectionToWorkoutSubCategory.getTitle())) {
            return true;
        }
        return false;
    }
    /**
     * Each value's hash, or 0 for null, is folded in with multiplier 31, and the id is added at
     * the end. With all three null the result is id + ((31 * 31 + 0) * 31 + 0) * 31 = id + 923521;
     * larger hashes wrap around on int overflow.
     */
    public int hashCode() {
        return R.id.action_sheduleCategorySelection_to_workoutSubCategory + ((((((((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + (getCheck() != null ? getCheck().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31));
    }
    public String toString() {
        return q.d.b.a.a.B("ActionSheduleCategorySelectionToWorkoutSubCategory(actionId=",
                R.id.action_sheduleCategorySelection_to_workoutSubCategory, "){category=").append(getCategory())
                .append(", check=").append(getCheck()).append(", title=").append(getTitle()).append("}").toString();
    }
}
