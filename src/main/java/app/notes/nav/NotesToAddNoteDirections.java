/*
 * Describes the navigation action from the notes list to the add-note screen, with the same "type"
 * and "note" arguments that AddNoteFragmentArgs.fromBundle reads back. The constructor rejects a
 * null for either argument and stores both in a map. getArguments copies them into a new Bundle
 * each time it is called, choosing putParcelable or putSerializable by what the Notes class
 * implements. equals and hashCode cover both arguments and the action id.
 */
package app.notes.nav;

import ai.supersub.training.app.R;
import ai.supersub.training.app.data.models.notes.Notes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class NotesToAddNoteDirections implements NavDirections {
    public final HashMap<String, Object> arguments;

    public Notes getNote() {
        return (Notes)this.arguments.get("note");
    }

    @Override
    public int getActionId() {
        // The fixed resource id of the action in the navigation graph.
        return R.id.action_notesFragment_to_addNoteFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The constructor always stores both keys, so in practice both are always written.
        if (this.arguments.containsKey("type")) {
            result.putString("type", (String)this.arguments.get("type"));
        }

        if (this.arguments.containsKey("note")) {
            Notes note = (Notes)this.arguments.get("note");
            // If Notes implements Parcelable the else branch runs and the note goes in as a
            // Parcelable. Otherwise a non-null note must be Serializable or this throws. A null
            // note also lands in the else branch, where Class.cast(null) returns null.
            if (!Parcelable.class.isAssignableFrom(Notes.class) && note != null) {
                if (!Serializable.class.isAssignableFrom(Notes.class)) {
                    throw new UnsupportedOperationException(Notes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("note", (Serializable)Serializable.class.cast(note));
            } else {
                result.putParcelable("note", (Parcelable)Parcelable.class.cast(note));
            }
        }

        return result;
    }

    public String getType() {
        return (String)this.arguments.get("type");
    }

    /**
     * "type" is checked and stored before "note" is checked, so a null type is reported first;
     * when either check throws, the half-filled object is never returned.
     */
    public NotesToAddNoteDirections(String type, Notes note, NavDirectionsMarker marker) {
        this.arguments = new HashMap();
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("type", type);
        if (note == null) {
            throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("note", note);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                NotesToAddNoteDirections that = (NotesToAddNoteDirections)other;
                if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                    return false;
                }

                if (this.getType() != null) {
                    if (!(this.getType().equals(that.getType()))) {
                        return false;
                    }
                } else if (((NotesToAddNoteDirections)other).getType() != null) {
                    return false;
                }

                if (this.arguments.containsKey("note") != that.arguments.containsKey("note")) {
                    return false;
                }

                if (this.getNote() != null) {
                    if (!(this.getNote().equals(that.getNote()))) {
                        return false;
                    }
                } else if (((NotesToAddNoteDirections)other).getNote() != null) {
                    return false;
                }

                // The action id is a constant, so for two instances of this class the final result
                // rests only on the arguments.
                return this.getActionId() == that.getActionId();
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int typeHash = this.getType() != null ? this.getType().hashCode() : 0;
        // Extends the AddNoteFragmentArgs formula by one step: (31 * (31 + t) + n) * 31 +
        // actionId, which for null type and note is 29791 plus the action id.
        return ((31 * (31 + typeHash) + (this.getNote() != null ? this.getNote().hashCode() : 0)) * 31 + this.getActionId());
    }

    @Override
    public String toString() {
        return "ActionNotesFragmentToAddNoteFragment(actionId=" + this.getActionId() + "){type=" + this.getType() + ", note=" + this.getNote() + "}";
    }
}
