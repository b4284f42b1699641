/*
 * Carries the five arguments for one navigation action from the track-progress screen to the
 * add-progress screen. The constructor checks each value and stores it in a map, getArguments
 * copies them into a Bundle for the navigation library, and getActionId names the action that the
 * navigation graph resolves. The typed getters read the same map, and equals, hashCode and
 * toString are built from those getters plus the action id, so two instances with equal arguments
 * compare equal.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.DrillsItem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class AddTrackProgressDirections implements NavDirections {
  /**
   * Raw map from argument name to value; the constructor fills every key, and nothing in this
   * class removes one.
   */
  public final HashMap argumentMap = new HashMap();

  public AddTrackProgressDirections(@NonNull String type, @NonNull String selectedDate,
      @NonNull String category, @NonNull DrillsItem trackItem, @NonNull String trackprogressid) {
    // Arguments are checked in declaration order, so the first null one throws
    // IllegalArgumentException naming it and no object is created.
    if (type == null) {
      throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("type", type);
    if (selectedDate == null) {
      throw new IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("selectedDate", selectedDate);
    if (category == null) {
      throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("category", category);
    if (trackItem == null) {
      throw new IllegalArgumentException("Argument \"trackItem\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("trackItem", trackItem);
    if (trackprogressid == null) {
      throw new IllegalArgumentException("Argument \"trackprogressid\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("trackprogressid", trackprogressid);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // Each key is copied only if present; strings go in with putString under the same names the
    // getters use.
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("type")) {
      String type = (String) argumentMap.get("type");
      __result.putString("type", type);
    }
    if (argumentMap.containsKey("selectedDate")) {
      String selectedDate = (String) argumentMap.get("selectedDate");
      __result.putString("selectedDate", selectedDate);
    }
    if (argumentMap.containsKey("category")) {
      String category = (String) argumentMap.get("category");
      __result.putString("category", category);
    }
    if (argumentMap.containsKey("trackItem")) {
      DrillsItem trackItem = (DrillsItem) argumentMap.get("trackItem");
      // Prefer Parcelable; fall back to Serializable when the type is not Parcelable
      if (Parcelable.class.isAssignableFrom(DrillsItem.class) || trackItem == null) {
        __result.putParcelable("trackItem", (Parcelable) Parcelable.class.cast(trackItem));
      } else if (Serializable.class.isAssignableFrom(DrillsItem.class)) {
        __result.putSerializable("trackItem", (Serializable) Serializable.class.cast(trackItem));
      } else {
        // Reached only when DrillsItem implements neither interface; the failure shows up when the
        // arguments are built, not when the object is made.
        throw new UnsupportedOperationException(DrillsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentMap.containsKey("trackprogressid")) {
      String trackprogressid = (String) argumentMap.get("trackprogressid");
      __result.putString("trackprogressid", trackprogressid);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the action in the navigation graph; equals and hashCode include it.
    return R.id.action_trackYourProgressFragment_to_addTrackProgressFragment2;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    // Casts back from the raw map; the constructor's null checks are what make the @NonNull
    // promise hold.
    return (String) argumentMap.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedDate() {
    return (String) argumentMap.get("selectedDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategory() {
    return (String) argumentMap.get("category");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DrillsItem getTrackItem() {
    return (DrillsItem) argumentMap.get("trackItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTrackprogressid() {
    return (String) argumentMap.get("trackprogressid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AddTrackProgressDirections.class != object.getClass()) {
        return false;
    }
    AddTrackProgressDirections that = (AddTrackProgressDirections) object;
    // For each argument, key presence is compared first and then the values with a null-safe
    // equals; any difference returns false.
    if (argumentMap.containsKey("type") != that.argumentMap.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (argumentMap.containsKey("selectedDate") != that.argumentMap.containsKey("selectedDate")) {
      return false;
    }
    if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
      return false;
    }
    if (argumentMap.containsKey("category") != that.argumentMap.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (argumentMap.containsKey("trackItem") != that.argumentMap.containsKey("trackItem")) {
      return false;
    }
    // DrillsItem is compared with its own equals, so equality here depends on how that class
    // defines it.
    if (getTrackItem() != null ? !getTrackItem().equals(that.getTrackItem()) : that.getTrackItem() != null) {
      return false;
    }
    if (argumentMap.containsKey("trackprogressid") != that.argumentMap.containsKey("trackprogressid")) {
      return false;
    }
    if (getTrackprogressid() != null ? !getTrackprogressid().equals(that.getTrackprogressid()) : that.getTrackprogressid() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Multiplier chain starting at 1, e.g. if every value hashed to 0 and the action id were 5,
    // the result would be 31^6 + 5 = 887503686; larger sums wrap around in int arithmetic.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getTrackItem() != null ? getTrackItem().hashCode() : 0);
    result = 31 * result + (getTrackprogressid() != null ? getTrackprogressid().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The label text is fixed and does not follow the class name.
    return "ActionTrackYourProgressFragmentToAddTrackProgressFragment2(actionId=" + getActionId() + "){"
        + "type=" + getType()
        + ", selectedDate=" + getSelectedDate()
        + ", category=" + getCategory()
        + ", trackItem=" + getTrackItem()
        + ", trackprogressid=" + getTrackprogressid()
        + "}";
  }
}
