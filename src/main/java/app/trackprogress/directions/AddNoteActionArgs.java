/*
 * Holds the four arguments of one navigation action in a single map and turns them into a Bundle.
 * The constructor rejects any null argument and stores each one under its own key. b returns the
 * action id from R.id, and a copies the map into a Bundle. The getters, equals, hashCode and
 * toString all read that same map. The Notes value is the only argument not written as a plain
 * string.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.trackprogress.Notes;
import ai.supersub.training.app.util.SafeArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class AddNoteActionArgs implements p.s.k{
  /**
   * Uses the same keys that a writes to the Bundle; "Type" is capitalised here, unlike the "type"
   * key that AddTrackProgressFragmentArgs reads.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public AddNoteActionArgs(String progressId, String Type, Notes note, String selectedDate, DefaultArgsMarker defaultArgs){

      if (progressId == null) {
          throw new IllegalArgumentException("Argument \"progressId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("progressId", progressId);
      if (Type == null) {
          throw new IllegalArgumentException("Argument \"Type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("Type", Type);
      if (note == null) {
          throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      arguments.put("note", note);
      if (selectedDate == null) {
          throw new IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedDate", selectedDate);
  }

  @Override
  @SuppressWarnings("unchecked")
  public int b() {
    // toString prints this same id as actionId.
    return R.id.action_trackYourProgressFragment_to_addNoteTrackProgressFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle a() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("progressId")) {
      String progressId = (String) arguments.get("progressId");
      __result.putString("progressId", progressId);
    }
    if (arguments.containsKey("Type")) {
      String Type = (String) arguments.get("Type");
      __result.putString("Type", Type);
    }
    if (arguments.containsKey("note")) {
      Notes note = (Notes) arguments.get("note");
      // The choice depends on the Notes class, not on the value. If Notes implements Parcelable
      // the note is stored with putParcelable, and otherwise with putSerializable if Notes is
      // Serializable. A class that is neither throws UnsupportedOperationException even for a
      // valid note.
      if (Parcelable.class.isAssignableFrom(Notes.class) || note == null) {
        __result.putParcelable("note", (Parcelable) Parcelable.class.cast(note));
      } else if (Serializable.class.isAssignableFrom(Notes.class)) {
        __result.putSerializable("note", (Serializable) Serializable.class.cast(note));
      } else {
        throw new UnsupportedOperationException(SafeArgsHelper.appendClassName(Notes.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("selectedDate")) {
      String selectedDate = (String) arguments.get("selectedDate");
      __result.putString("selectedDate", selectedDate);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getProgressId() {
    return (String) arguments.get("progressId");
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("Type");
  }

  @SuppressWarnings("unchecked")
  public Notes getNote() {
    return (Notes) arguments.get("note");
  }

  @SuppressWarnings("unchecked")
  public String getSelectedDate() {
    return (String) arguments.get("selectedDate");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || AddNoteActionArgs.class != object.getClass()) {
        return false;
    }
    AddNoteActionArgs that = (AddNoteActionArgs) object;
    if (arguments.containsKey("progressId") != that.arguments.containsKey("progressId")) {
      return false;
    }
    if (getProgressId() != null ? !getProgressId().equals(that.getProgressId()) : that.getProgressId() != null) {
      return false;
    }
    if (arguments.containsKey("Type") != that.arguments.containsKey("Type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
      return false;
    }
    if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
      return false;
    }
    if (arguments.containsKey("selectedDate") != that.arguments.containsKey("selectedDate")) {
      return false;
    }
    if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProgressId() != null ? getProgressId().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
    result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
    result = 31 * result + 2131361907;
    return result;
  }

  @Override
  public String toString() {
    return "ActionTrackYourProgressFragmentToAddNoteTrackProgressFragment(actionId=" + b() + "){"
        + "progressId=" + getProgressId()
        + ", Type=" + getType()
        + ", note=" + getNote()
        + ", selectedDate=" + getSelectedDate()
        + "}";
  }

}
