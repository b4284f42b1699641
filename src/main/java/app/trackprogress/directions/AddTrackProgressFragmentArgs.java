/*
 * Rebuilds five required arguments from a Bundle and exposes them through getters. Within this
 * class, fromBundle is the only code that fills the map. It checks each key in a fixed order and
 * throws on the first one that is missing or null, so a returned instance holds all five entries.
 * equals, hashCode and toString read the same map through the getters.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.trackprogress.DrillsItem;
import ai.supersub.training.app.util.SafeArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class AddTrackProgressFragmentArgs{
  /**
   * Keys match the Bundle keys, including the lowercase "type" and "trackprogressid", which differ
   * in case from the getter names.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static AddTrackProgressFragmentArgs fromBundle( Bundle bundle) {
    AddTrackProgressFragmentArgs __result = new AddTrackProgressFragmentArgs();
    // Presence of "type" is decided by SafeArgsHelper.hasArgument, while the other four keys are
    // tested directly with containsKey.
    if (SafeArgsHelper.hasArgument(AddTrackProgressFragmentArgs.class, bundle, "type")) {
        // getString also returns null when the key holds a value that is not a String, so such a
        // value is rejected by the same null check.
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedDate")) {
        String selectedDate = bundle.getString("selectedDate");
        if (selectedDate == null) {
            throw new IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectedDate", selectedDate);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("category")) {
        String category = bundle.getString("category");
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackItem")) {
      // The check is on the DrillsItem class, so it gives the same answer on every call; if
      // DrillsItem is neither Parcelable nor Serializable, even a present value ends in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DrillsItem.class) || Serializable.class.isAssignableFrom(DrillsItem.class)) {
        // bundle.get returns the stored object unchanged, so a value of another type fails at this
        // cast with ClassCastException before the null check is reached.
        DrillsItem trackItem = (DrillsItem) bundle.get("trackItem");
        if (trackItem == null) {
            throw new IllegalArgumentException("Argument \"trackItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("trackItem", trackItem);
      }
        else
      {
        throw new UnsupportedOperationException(SafeArgsHelper.appendClassName(DrillsItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"trackItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackprogressid")) {
        String trackProgressId = bundle.getString("trackprogressid");
        if (trackProgressId == null) {
            throw new IllegalArgumentException("Argument \"trackprogressid\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("trackprogressid", trackProgressId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackprogressid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }


  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedDate() {
    return (String) arguments.get("selectedDate");
  }

  @SuppressWarnings("unchecked")
  public String getCategory() {
    return (String) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  public DrillsItem getTrackItem() {
    return (DrillsItem) arguments.get("trackItem");
  }

  @SuppressWarnings("unchecked")
  public String getTrackProgressId() {
    return (String) arguments.get("trackprogressid");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AddTrackProgressFragmentArgs.class != object.getClass()) {
        return false;
    }
    AddTrackProgressFragmentArgs that = (AddTrackProgressFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
      return false;
    }
    if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("trackItem") != that.arguments.containsKey("trackItem")) {
      return false;
    }
    if (getTrackItem() != null ? !getTrackItem().equals(that.getTrackItem()) : that.getTrackItem() != null) {
      return false;
    }
    if (arguments.containsKey("trackprogressid") != that.arguments.containsKey("trackprogressid")) {
      return false;
    }
    if (getTrackProgressId() != null ? !getTrackProgressId().equals(that.getTrackProgressId()) : that.getTrackProgressId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getTrackItem() != null ? getTrackItem().hashCode() : 0);
    result = 31 * result + (getTrackProgressId() != null ? getTrackProgressId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddTrackProgressFragmentArgs{"
        + "type=" + getType()
        + ", selectedDate=" + getSelectedDate()
        + ", category=" + getCategory()
        + ", trackItem=" + getTrackItem()
        + ", trackprogressid=" + getTrackProgressId()
        + "}";
  }

}
