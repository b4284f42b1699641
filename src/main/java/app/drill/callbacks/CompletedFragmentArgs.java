/*
 * Builds and holds the two string navigation arguments, ActivityId and title, that a
 * CompletedFragment receives. fromBundle reads them from a Bundle and typed getters return them.
 * Both live in one untyped map, so the getters cast on read, and equals, hashCode and toString all
 * work over the same two keys.
 */
package app.drill.callbacks;

import ai.supersub.training.app.util.SafeArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Class to read the incoming navigation args for the CompletedFragment.
 */
public class CompletedFragmentArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static CompletedFragmentArgs fromBundle(Bundle bundle) {
    // If either key is absent or holds null, this throws IllegalArgumentException, so a returned
    // instance always has both values set.
    CompletedFragmentArgs __result = new CompletedFragmentArgs();

    if (SafeArgsHelper.hasArgument(CompletedFragmentArgs.class, bundle, "ActivityId")) {
      String activityId;
      activityId = bundle.getString("ActivityId");
      if (activityId == null) {
        throw new IllegalArgumentException("Argument \"ActivityId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("ActivityId", activityId);
    } else {
      throw new IllegalArgumentException("Required argument \"ActivityId\" is missing and does not have an android:defaultValue");
    }
    // title is tested with containsKey directly, while ActivityId goes through
    // SafeArgsHelper.hasArgument.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getActivityId() {
    return (String) values.get("ActivityId");
  }

  @NonNull
  public String getTitle() {
    return (String) values.get("title");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || CompletedFragmentArgs.class != object.getClass()) {
      return false;
    }
    CompletedFragmentArgs that = (CompletedFragmentArgs) object;
    if (values.containsKey("ActivityId") != that.values.containsKey("ActivityId")) {
      return false;
    }
    if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
      return false;
    }
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: ActivityId "a" (hash 97) and no title give 31*1+97 = 128, then 31*128+0 = 3968; with
   * both null the result is 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompletedFragmentArgs{"
        + "ActivityId=" + getActivityId()
        + ", title=" + getTitle()
        + "}";
  }
}
