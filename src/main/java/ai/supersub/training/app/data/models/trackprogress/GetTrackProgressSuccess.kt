/*
 * Carries a track-progress result (optional notes and drills lists, an evaluation date, an id and
 * a message) and makes it Parcelable. writeToParcel and the secondary constructor share one
 * layout: a presence flag and a size before each list, each element written by its own
 * writeToParcel, then the three strings. Because the layout is positional, the two methods must
 * always change together.
 */
package ai.supersub.training.app.data.models.trackprogress

import android.os.Parcel
import android.os.Parcelable

data class GetTrackProgressSuccess(
    val notes: List<Notes>?,
    val drills: List<DrillsItem>?,
    val dateEvaluated: String? = "",
    val _id: String = "",
    val message: String = ""
) : Parcelable {
    // Each list is preceded by a flag telling whether it is present, then by its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<Notes>(size)
            for (index in 0 until size) {
                // Each Notes element reads its own fields from the same parcel, so the next
                // element starts where the previous one stopped.
                list.add(Notes.CREATOR.createFromParcel(parcel) as Notes)
            }
            list
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<DrillsItem>(size)
            for (index in 0 until size) {
                list.add(DrillsItem.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Example: two notes and null drills write 1, 2, both notes, 0, then the strings. Reading that
     * back yields a two-item notes list and null drills.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val notes = this.notes
        if (notes != null) {
            parcel.writeInt(1)
            parcel.writeInt(notes.size)
            for (note in notes) {
                note.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val drills = this.drills
        if (drills != null) {
            parcel.writeInt(1)
            parcel.writeInt(drills.size)
            for (item in drills) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // dateEvaluated may be null and is read back without !!, so a null survives the round
        // trip, unlike _id and message.
        parcel.writeString(dateEvaluated)
        parcel.writeString(_id)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetTrackProgressSuccess> {
        override fun createFromParcel(parcel: Parcel): GetTrackProgressSuccess {
            return GetTrackProgressSuccess(parcel)
        }

        override fun newArray(size: Int): Array<GetTrackProgressSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
