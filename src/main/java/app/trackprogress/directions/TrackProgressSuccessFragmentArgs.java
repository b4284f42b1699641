/*
 * Reads two required arguments, a Rewards value and a date string, out of a Bundle. fromBundle
 * checks "reward" before "date" and throws on the first that is missing or null, so a returned
 * instance holds both. The getters, equals, hashCode and toString all read that same map.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.rewards.Rewards;
import ai.supersub.training.app.util.SafeArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class TrackProgressSuccessFragmentArgs{
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static TrackProgressSuccessFragmentArgs fromBundle( Bundle bundle) {
    TrackProgressSuccessFragmentArgs __result = new TrackProgressSuccessFragmentArgs();
    if (SafeArgsHelper.hasArgument(TrackProgressSuccessFragmentArgs.class, bundle, "reward")) {
      // Decided from the Rewards class, not from the stored value, so if Rewards is neither
      // Parcelable nor Serializable every call with a "reward" key throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Rewards.class) || Serializable.class.isAssignableFrom(Rewards.class)) {
        Rewards reward = (Rewards) bundle.get("reward");
        if (reward == null) {
            throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("reward", reward);
      }
        else
      {
        throw new UnsupportedOperationException(SafeArgsHelper.appendClassName(Rewards.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
        // getString also gives null for a value that is not a String, so such a value fails the
        // same null check.
        String date = bundle.getString("date");
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }


  @SuppressWarnings("unchecked")
  public Rewards getReward() {
    return (Rewards) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  public String getDate() {
    return (String) arguments.get("date");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || TrackProgressSuccessFragmentArgs.class != object.getClass()) {
        return false;
    }
    TrackProgressSuccessFragmentArgs that = (TrackProgressSuccessFragmentArgs) object;
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackProgressSuccessFragmentArgs{"
        + "reward=" + getReward()
        + ", date=" + getDate()
        + "}";
  }

}
