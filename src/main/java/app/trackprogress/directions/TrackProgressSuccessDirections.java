/*
 * Carries a reward and a date for the navigation action from the track-progress screen to its
 * success screen. The constructor checks both values and stores them in a map, getArguments turns
 * them into a Bundle, and the getters, equals, hashCode and toString all read that map together
 * with the action id.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.rewards.Rewards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class TrackProgressSuccessDirections implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  /**
   * The reward is checked before the date; either one being null throws IllegalArgumentException
   * naming it, and no object is created.
   */
  public TrackProgressSuccessDirections(@NonNull Rewards reward, @NonNull String date) {
    if (reward == null) {
      throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("reward", reward);
    if (date == null) {
      throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
    }
    argumentMap.put("date", date);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("reward")) {
      Rewards reward = (Rewards) argumentMap.get("reward");
      // Prefer Parcelable; fall back to Serializable when the type is not Parcelable
      if (Parcelable.class.isAssignableFrom(Rewards.class) || reward == null) {
        __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(Rewards.class)) {
        __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        // Thrown from getArguments, not from the constructor, when Rewards implements neither
        // interface.
        throw new UnsupportedOperationException(Rewards.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentMap.containsKey("date")) {
      String date = (String) argumentMap.get("date");
      __result.putString("date", date);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_trackYourProgressFragment_to_trackProgressSuccessFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Rewards getReward() {
    return (Rewards) argumentMap.get("reward");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDate() {
    return (String) argumentMap.get("date");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || TrackProgressSuccessDirections.class != object.getClass()) {
        return false;
    }
    TrackProgressSuccessDirections that = (TrackProgressSuccessDirections) object;
    // Presence of each key is compared before its value, so the two maps must agree on both.
    if (argumentMap.containsKey("reward") != that.argumentMap.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    if (argumentMap.containsKey("date") != that.argumentMap.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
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
    // e.g. with both values hashing to 0 and an action id of 7, the result is 31*31*31 + 7 =
    // 29798.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTrackYourProgressFragmentToTrackProgressSuccessFragment(actionId=" + getActionId() + "){"
        + "reward=" + getReward()
        + ", date=" + getDate()
        + "}";
  }
}
