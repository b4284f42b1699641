/*
 * Holds one drill's results (hits, misses, duration) with its labels and category, and makes them
 * Parcelable so the object can be passed between Android components. The secondary constructor and
 * writeToParcel must visit the nine fields in the same order, because a parcel stores values by
 * position and not by name.
 */
package ai.supersub.training.app.data.models.trackprogress

import android.os.Parcel
import android.os.Parcelable

data class DrillsItem(
    val hits: Int = 0,
    val subtitle: String = "",
    val misses: Int = 0,
    val duration: Int = 0,
    val format: String = "",
    val _id: String = "",
    val title: String = "",
    val category: String = "",
    var categoryId: String = ""
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them. The !! holds for parcels
     * made by writeToParcel, since every string field here is non-null, but a null string in that
     * slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hits)
        parcel.writeString(subtitle)
        parcel.writeInt(misses)
        parcel.writeInt(duration)
        parcel.writeString(format)
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(category)
        parcel.writeString(categoryId)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrillsItem> {
        override fun createFromParcel(parcel: Parcel): DrillsItem {
            return DrillsItem(parcel)
        }

        override fun newArray(size: Int): Array<DrillsItem?> {
            return arrayOfNulls(size)
        }
    }
}
