/*
 * Holds a drill's summary fields plus mutable selection and completion flags, and flattens them
 * into an Android Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable

data class DrillList @JvmOverloads constructor(
    val _id: String,
    var isSelect : Boolean = false ,
    val category: String? = "",
    val subcategory: String? = "",
    val title: String? = "",
    val sectionHeader: String? = "",
    val difficulty: Int? = 0,
    val duration: Int? = 0,
    val thumbnail: String? = "",
    var drillCompleted:Boolean = false
) : Parcelable {
    /**
     * Each Boolean comes back as an int where nonzero means true. Each nullable Int is a presence
     * flag followed by the value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(subcategory)
        parcel.writeString(title)
        parcel.writeString(sectionHeader)
        // A null difficulty is written as a lone 0, so the reader gets null rather than the
        // default 0. For example, difficulty 3 becomes the ints 1, 3.
        difficulty?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(thumbnail)
        parcel.writeInt(if (drillCompleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrillList> {
        override fun createFromParcel(parcel: Parcel): DrillList {
            return DrillList(parcel)
        }

        override fun newArray(size: Int): Array<DrillList?> {
            return arrayOfNulls(size)
        }
    }
}
