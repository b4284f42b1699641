/*
 * Reads four required navigation arguments out of a Bundle into a key-value map and exposes them
 * through typed getters, with value-based equality, hashing and a text form. fromBundle checks
 * progressId, Type, note and selectedDate in that order and throws on the first one that is absent
 * or null, so an instance it returns holds all four non-null. The no-argument constructor leaves
 * the map empty, and every getter then returns null. The getters cast map values back to their
 * types, relying on each key having been stored with the matching type.
 */
package app.trackprogress.directions;

import ai.supersub.training.app.data.models.trackprogress.Notes;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import ai.supersub.training.app.util.SafeArgsHelper;

public class AddNoteTrackProgressArgs {
    /**
     * Keyed by the exact strings used in the Bundle, including the capitalised "Type" key that
     * getType, equals and toString must match. The map is public and mutable, so entries put here
     * directly skip fromBundle's checks.
     */
    public final HashMap arguments;

    public AddNoteTrackProgressArgs() {
        this.arguments = new HashMap();
    }

    public static AddNoteTrackProgressArgs fromBundle(Bundle bundle) {
        AddNoteTrackProgressArgs __args = new AddNoteTrackProgressArgs();
        // progressId is checked through SafeArgsHelper.hasArgument while the later keys use
        // bundle.containsKey; in both cases a missing key throws IllegalArgumentException.
        if (SafeArgsHelper.hasArgument(AddNoteTrackProgressArgs.class, bundle,
                "progressId")) {
            String progressId;
            progressId = bundle.getString("progressId");
            // A key that is present but mapped to null is rejected as well, so presence alone does
            // not satisfy the check.
            if (progressId == null) {
                throw new IllegalArgumentException(
                        "Argument \"progressId\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("progressId", progressId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"progressId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("Type")) {
            String type;
            type = bundle.getString("Type");
            if (type == null) {
                throw new IllegalArgumentException(
                        "Argument \"Type\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("Type", type);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"Type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("note")) {
            Notes note;
            // The note is read with the untyped bundle.get and cast, inside a branch that runs
            // only when Notes is Parcelable or Serializable; otherwise
            // UnsupportedOperationException names the class through
            // SafeArgsHelper.appendClassName.
            if (Parcelable.class.isAssignableFrom(Notes.class) || Serializable.class.isAssignableFrom(
                    Notes.class)) {
                note = (Notes) bundle.get("note");
            } else {
                throw new UnsupportedOperationException(SafeArgsHelper.appendClassName(
                        Notes.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (note == null) {
                throw new IllegalArgumentException(
                        "Argument \"note\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("note", note);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"note\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedDate")) {
            String selectedDate;
            selectedDate = bundle.getString("selectedDate");
            if (selectedDate == null) {
                throw new IllegalArgumentException(
                        "Argument \"selectedDate\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("selectedDate", selectedDate);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"selectedDate\" is missing and does not have an android:defaultValue");
        }
        // Reached only when all four keys were present with non-null values.
        return __args;
    }

    @SuppressWarnings("unchecked")
    public Notes getNote() {
        // Returns null if the key was never stored, for example on an instance built with the
        // no-argument constructor; a value of another type under this key would throw
        // ClassCastException.
        return (Notes) arguments.get("note");
    }

    @SuppressWarnings("unchecked")
    public String getProgressId() {
        return (String) arguments.get("progressId");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedDate() {
        return (String) arguments.get("selectedDate");
    }

    @SuppressWarnings("unchecked")
    public String getType() {
        return (String) arguments.get("Type");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AddNoteTrackProgressArgs.class != object.getClass()) {
            return false;
        }
        AddNoteTrackProgressArgs that = (AddNoteTrackProgressArgs) object;
        // For each key, presence is compared before value, so an instance mapping a key to null
        // differs from one lacking the key, even though both getters return null.
        if (arguments.containsKey("progressId") != that.arguments.containsKey("progressId")) {
            return false;
        }
        // Null-safe comparison: two nulls match, a single null fails, otherwise String.equals
        // decides; the note check below relies on Notes.equals in the same way.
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
        // Folds the four values in a fixed order with the multiplier 31, with null counting as 0,
        // and ignores key presence; equal instances therefore still hash alike. With all four
        // null: 1, 31, 961, 29791, then 923521.
        int result = 1;
        result = 31 * result + (getProgressId() != null ? getProgressId().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
        result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddNoteTrackProgressFragmentArgs{"
                + "progressId=" + getProgressId()
                + ", Type=" + getType()
                + ", note=" + getNote()
                + ", selectedDate=" + getSelectedDate()
                + "}";
    }
}
