/*
 * Holds the category and title for a navigation step to the feed exercise screen and turns them
 * into an Android Bundle. The constructor checks both values and stores them in the shared
 * arguments map. a() writes that map into a Bundle and b() returns
 * R.id.action_feedSubCategoryFragment_to_feedExerciseFragments. The getters, equals, hashCode and
 * toString all read the same map. FeedExerciseFragmentArgs.fromBundle reads the keys "category"
 * and "title" back out, so the key strings must match in both classes.
 */
package app.feed.nav;

import ai.supersub.training.app.R;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import p.s.k;

public class ActionFeedSubCategoryFragmentToFeedExerciseFragments implements k {
    /**
     * Keyed by argument name. It is public and mutable, so entries changed after construction also
     * change what a(), equals and hashCode see.
     */
    public final HashMap arguments;

    public ActionFeedSubCategoryFragmentToFeedExerciseFragments(@androidx.annotation.NonNull ai.supersub.training.app.data.models.Categories category, @androidx.annotation.NonNull java.lang.String title, FeedSubCategoryActionTag tag) {
        this.arguments = new HashMap();
        // Category is checked before title, so when both are null the error names category. Either
        // exception ends construction, so no partly filled instance is ever returned.
        if (category != null) {
            this.arguments.put("category", category);
            if (title != null) {
                this.arguments.put("title", title);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }

    @Override
    @androidx.annotation.NonNull
    public android.os.Bundle a() {
        android.os.Bundle _result = new android.os.Bundle();
        if (this.arguments.containsKey("category")) {
            ai.supersub.training.app.data.models.Categories category = (ai.supersub.training.app.data.models.Categories) this.arguments.get("category");
            // Picks how to write the value: Parcelable types, and a null value of any type, go
            // through putParcelable; otherwise a Serializable type uses putSerializable, and any
            // other type throws UnsupportedOperationException. The test is on the declared class,
            // so every non-null call takes the same branch.
            if (Parcelable.class.isAssignableFrom(ai.supersub.training.app.data.models.Categories.class) || category == null) {
                _result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(ai.supersub.training.app.data.models.Categories.class)) {
                _result.putSerializable("category", (Serializable) Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(ai.supersub.training.app.data.models.Categories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("title")) {
            _result.putString("title", (java.lang.String) this.arguments.get("title"));
        }
        return _result;
    }

    @Override
    @androidx.annotation.IdRes
    public int b() {
        return R.id.action_feedSubCategoryFragment_to_feedExerciseFragments;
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
        if (object == null || app.feed.nav.ActionFeedSubCategoryFragmentToFeedExerciseFragments.class != object.getClass()) {
            return false;
        }
        app.feed.nav.ActionFeedSubCategoryFragmentToFeedExerciseFragments that = (app.feed.nav.ActionFeedSubCategoryFragmentToFeedExerciseFragments) object;
        // Two instances are equal only if each key is present in both or absent in both, and the
        // values are equal or both null. Category is compared before title, and the first mismatch
        // returns false.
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
        int result;
        if (getCategory() != null) {
            result = getCategory().hashCode();
        } else {
            result = 0;
        }
        // Mixes category then title with factor 31, and int overflow wraps silently. For category
        // hash 1 and title hash 2: (1 + 31) * 31 = 992, plus 2 is 994. The next line returns 994 *
        // 31 = 30814 plus a fixed constant.
        int result3 = ((result + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
        return (result3 * 31) + 2131361876;
    }

    public java.lang.String toString() {
        // Gives
        // ActionFeedSubCategoryFragmentToFeedExerciseFragments(actionId=<id>){category=<category>,
        // title=<title>}, with a missing value printed as null.
        StringBuilder append = new StringBuilder().append("ActionFeedSubCategoryFragmentToFeedExerciseFragments(actionId=").append(R.id.action_feedSubCategoryFragment_to_feedExerciseFragments).append("){");
        StringBuilder append2 = new StringBuilder().append("category=");
        return append.append(append2.append(getCategory()).toString()).append(", title=").append(getTitle()).append("}").toString();
    }
}
