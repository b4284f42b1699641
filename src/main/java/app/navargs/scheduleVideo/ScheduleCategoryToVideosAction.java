/*
 * Packages a Categories object and a title for the action id
 * R.id.action_sheduleCategorySelection_to_scheduleVideoFragments. The constructor rejects nulls
 * and fills the arguments map, a() copies that map into a Bundle, and b() returns the action id.
 * equals and hashCode work on the same map values, so two instances with equal category and title
 * are equal and hash alike.
 */
package app.navargs.scheduleVideo;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.Categories;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleCategoryToVideosAction implements p.s.k {
    /**
     * Right after construction both "category" and "title" are present, so the containsKey checks
     * below all succeed for a freshly built instance.
     */
    public final HashMap arguments = new HashMap();
    /**
     * Category is checked before title, so when both are null the message names "category". The
     * NavArgsMarker argument is not stored.
     */
    public ScheduleCategoryToVideosAction(Categories categories, String str, NavArgsMarker scheduleSelectedCategoryNavigationMarker) {
        if (categories != null) {
            this.arguments.put("category", categories);
            if (str != null) {
                this.arguments.put("title", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }
    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            Categories categories = (Categories) this.arguments.get("category");
            // A Parcelable Categories type, or a null value, goes through putParcelable, since
            // casting null never fails. Otherwise Serializable is tried, and a type with neither
            // interface gets UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Categories.class) || categories == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(categories));
            } else if (Serializable.class.isAssignableFrom(Categories.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(categories));
            } else {
                throw new UnsupportedOperationException(q.d.b.a.a.g(Categories.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        return bundle;
    }
    @Override
    public int b() {
        return R.id.action_sheduleCategorySelection_to_scheduleVideoFragments;
    }
    public Categories getCategory() {
        return (Categories) this.arguments.get("category");
    }
    public String getTitle() {
        return (String) this.arguments.get("title");
    }
    /**
     * Matches key presence and then value for category and then title, treating two nulls as
     * equal. The action id is not compared because every instance shares it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScheduleCategoryToVideosAction actionSheduleCategorySelectionToScheduleVideoFragments = (ScheduleCategoryToVideosAction) obj;
        if (this.arguments.containsKey("category") != actionSheduleCategorySelectionToScheduleVideoFragments.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? actionSheduleCategorySelectionToScheduleVideoFragments.getCategory() != null : !getCategory().equals(actionSheduleCategorySelectionToScheduleVideoFragments.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("title") != actionSheduleCategorySelectionToScheduleVideoFragments.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionSheduleCategorySelectionToScheduleVideoFragments.getTitle() == null : getTitle().equals(actionSheduleCategorySelectionToScheduleVideoFragments.getTitle())) {
            return true;
        }
        return false;
    }
    /**
     * Combines the id with a 31-based hash of category and title that wraps on int overflow. With
     * both null the result is id + ((0 + 31) * 31 + 0) * 31 = id + 29791.
     */
    public int hashCode() {
        return R.id.action_sheduleCategorySelection_to_scheduleVideoFragments + ((((((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31));
    }
    public String toString() {
        return q.d.b.a.a.B("ActionSheduleCategorySelectionToScheduleVideoFragments(actionId=",
                R.id.action_sheduleCategorySelection_to_scheduleVideoFragments, "){category=").append(getCategory())
                .append(", title=").append(getTitle()).append("}").toString();
    }
}
