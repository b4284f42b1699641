/*
 * Holds the editable workout settings and round-trips them through a Parcel, encoding each
 * nullable field so that null survives. The constructor must read the fields in exactly the order
 * writeToParcel writes them, and each Status is written inline by its own writeToParcel.
 */
package ai.supersub.training.app.data.models.workout.update

import android.os.Parcel
import android.os.Parcelable

data class Workout(
    var getReadyDuration: Int?,
    var name: String?,
    var restDuration: Int?,
    var restFrequency: Int?,
    var status: List<Status>? = null,
    var drillIds: List<String>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        // presence flag, then the item count, then the items
        if (parcel.readInt() != 0) {
            // Reads the count written after the flag; an empty list is written as 1, 0 and comes
            // back as an empty list, not null.
            var size = parcel.readInt()
            ArrayList<Status>(size).apply {
                while (size != 0) {
                    add(Status(parcel))
                    size -= 1
                }
            }
        } else null,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable ints use a flag first: 10 is written as 1 then 10, and null as a lone 0,
            // matching the let checks in the constructor.
            if (getReadyDuration != null) {
                writeInt(1)
                writeInt(getReadyDuration!!)
            } else {
                writeInt(0)
            }
            writeString(name)
            if (restDuration != null) {
                writeInt(1)
                writeInt(restDuration!!)
            } else {
                writeInt(0)
            }
            if (restFrequency != null) {
                writeInt(1)
                writeInt(restFrequency!!)
            } else {
                writeInt(0)
            }
            if (status != null) {
                writeInt(1)
                writeInt(status!!.size)
                status!!.forEach {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            // writeStringList records null distinctly, so createStringArrayList gives null back
            // for a null list.
            writeStringList(drillIds)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Workout> {
        override fun createFromParcel(parcel: Parcel) = Workout(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Workout>(size)
    }
}
