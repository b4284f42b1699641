/*
 * Holds the three navigation arguments for moving from the schedule-video screen to the workout
 * sub-category screen and turns them into a Bundle. The constructor checks category, check and
 * title and stores them in the arguments map. a() reads that map back into a Bundle, choosing
 * Parcelable or Serializable storage for the category, and b() supplies the navigation action id
 * that goes with it. The getters, equals, hashCode and toString all read the same public map, so a
 * key removed from it later reads as null.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleVideoFragmentsToWorkoutSubCategoryArgs implements p.s.k {
    /**
     * Keyed by the argument names "category", "check" and "title"; the constructor fills all
     * three, and every other method reads through this map rather than through separate fields.
     */
    public final HashMap arguments;

    // marker is not used
    public ScheduleVideoFragmentsToWorkoutSubCategoryArgs(Categories categories, String str, String str2, NavArgsMarker marker) {
        this.arguments = new HashMap();
        // Null checks run in the order category, check, title, so when several are null the
        // exception names the first of them in that order.
        if (categories != null) {
            this.arguments.put("category", categories);
            if (str == null) {
                throw new IllegalArgumentException("Argument \"check\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("check", str);
            if (str2 != null) {
                this.arguments.put("title", str2);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            Categories categories = (Categories) this.arguments.get("category");
            // The test is on the declared class, not on the value: if Categories implements
            // Parcelable, or the value is null (a null cast succeeds), the category goes in with
            // putParcelable; otherwise Serializable is tried, and a class that is neither fails
            // with UnsupportedOperationException here rather than at construction.
            if (Parcelable.class.isAssignableFrom(Categories.class) || categories == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(categories));
            } else if (Serializable.class.isAssignableFrom(Categories.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(categories));
            } else {
                throw new UnsupportedOperationException(Categories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // check and title are plain strings, copied only when their keys are in the map.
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
        // The action id paired with this argument set; toString reads it through this method too.
        return R.id.action_scheduleVideoFragments_to_workoutSubCategory;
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScheduleVideoFragmentsToWorkoutSubCategoryArgs.class != obj.getClass()) {
            return false;
        }
        ScheduleVideoFragmentsToWorkoutSubCategoryArgs actionScheduleVideoFragmentsToWorkoutSubCategory = (ScheduleVideoFragmentsToWorkoutSubCategoryArgs) obj;
        // Each key is compared twice: first whether both maps contain it, then its value with a
        // null-safe equals, so an absent key and a key holding null are told apart.
        if (this.arguments.containsKey("category") != actionScheduleVideoFragmentsToWorkoutSubCategory.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? actionScheduleVideoFragmentsToWorkoutSubCategory.getCategory() != null : !getCategory().equals(actionScheduleVideoFragmentsToWorkoutSubCategory.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("check") != actionScheduleVideoFragmentsToWorkoutSubCategory.arguments.containsKey("check")) {
            return false;
        }
        if (getCheck() == null ? actionScheduleVideoFragmentsToWorkoutSubCategory.getCheck() != null : !getCheck().equals(actionScheduleVideoFragmentsToWorkoutSubCategory.getCheck())) {
            return false;
        }
        if (this.arguments.containsKey("title") != actionScheduleVideoFragmentsToWorkoutSubCategory.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionScheduleVideoFragmentsToWorkoutSubCategory.getTitle() == null : getTitle().equals(actionScheduleVideoFragmentsToWorkoutSubCategory.getTitle())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        // 31-based combination with null counting as 0: ((31 + h(category)) * 31 + h(check)) * 31,
        // then title's hash is added and the sum is multiplied by 31 once more before the fixed
        // constant is added. With all three null this is 31 * 31 * 31 * 31 = 923521 plus the
        // constant.
        int hashCode = (((31 + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getCheck() != null ? getCheck().hashCode() : 0)) * 31;
        if (getTitle() != null) {
            i = getTitle().hashCode();
        } else {
            i = 0;
        }
        return ((hashCode + i) * 31) + 2131361891;
    }

    public String toString() {
        return "ActionScheduleVideoFragmentsToWorkoutSubCategory(actionId=" + b() + "){category=" + getCategory() + ", check=" + getCheck() + ", title=" + getTitle() + "}";
    }
}
