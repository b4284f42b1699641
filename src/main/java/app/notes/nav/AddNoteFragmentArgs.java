/*
 * Holds the two arguments the add-note screen receives, a "type" string and a Notes "note", in a
 * map keyed by those names. fromBundle is the only place that fills the map: it demands both keys
 * be present and non-null, and fails with IllegalArgumentException on the first one that is not.
 * equals, hashCode and toString read the values back only through the two getters, so they see
 * exactly what fromBundle stored.
 */
package app.notes.nav;

import ai.supersub.training.app.data.models.notes.Notes;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class AddNoteFragmentArgs {
    /**
     * Keys are the literal strings "type" and "note"; the getters cast whatever is stored under
     * them and return null for a missing key.
     */
    public final HashMap<String, Object> arguments = new HashMap();

    public String getType() {
        return (String)this.arguments.get("type");
    }

    public Notes getNote() {
        return (Notes)this.arguments.get("note");
    }

    public static AddNoteFragmentArgs fromBundle(Bundle bundle) {
        AddNoteFragmentArgs addNoteFragmentArgs = new AddNoteFragmentArgs();
        // Setting the class loader first lets the Bundle unpack the app's own Notes class when
        // "note" is read further down.
        bundle.setClassLoader(AddNoteFragmentArgs.class.getClassLoader());
        // "type" is checked before "note", so a Bundle missing both reports the missing "type".
        if (bundle.containsKey("type")) {
            String type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                addNoteFragmentArgs.arguments.put("type", type);
                if (bundle.containsKey("note")) {
                    // This checks the Notes class itself, not the stored value, so it fails the
                    // same way for every Bundle if Notes is neither Parcelable nor Serializable.
                    if (!Parcelable.class.isAssignableFrom(Notes.class) && !Serializable.class.isAssignableFrom(Notes.class)) {
                        throw new UnsupportedOperationException(Notes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        Notes note = (Notes)bundle.get("note");
                        if (note == null) {
                            throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
                        } else {
                            addNoteFragmentArgs.arguments.put("note", note);
                            return addNoteFragmentArgs;
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other == null || this.getClass() != other.getClass()) {
                return false;
            }

            AddNoteFragmentArgs that = (AddNoteFragmentArgs)other;
            // A key missing on one side and present on the other makes the two unequal even before
            // the values are compared.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }

            if (this.getType() != null) {
                if (!(this.getType().equals(that.getType()))) {
                    return false;
                }
            } else if (((AddNoteFragmentArgs)other).getType() != null) {
                return false;
            }

            if (this.arguments.containsKey("note") != that.arguments.containsKey("note")) {
                return false;
            }

            if (this.getNote() != null) {
                return this.getNote().equals(that.getNote());
            }

            return ((AddNoteFragmentArgs)other).getNote() == null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int typeHash = this.getType() != null ? this.getType().hashCode() : 0;
        // For a type hash t and a note hash n this gives 31 * (31 + t) + n; with both values null
        // that is 31 * 31 = 961.
        return (31 * (31 + typeHash) + (this.getNote() != null ? this.getNote().hashCode() : 0));
    }

    @Override
    public String toString() {
        return "AddNoteFragmentArgs{type=" + this.getType() + ", note=" + this.getNote() + "}";
    }
}
