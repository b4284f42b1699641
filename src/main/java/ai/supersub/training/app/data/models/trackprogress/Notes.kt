/*
 * Parcels a Notes as three strings in title, body, _id order; writeToParcel writes them and
 * CREATOR reads them back straight into the primary constructor.
 */
package ai.supersub.training.app.data.models.trackprogress

import android.os.Parcel
import android.os.Parcelable

/**
 * A note attached to one day's progress entry; every field defaults to empty.
 */
data class Notes(val title: String = "", val body: String = "", val _id: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(_id)
    }

    companion object CREATOR : Parcelable.Creator<Notes> {
        override fun createFromParcel(parcel: Parcel): Notes {
            // The !! throws if a string read back is null; writeToParcel never writes one, since
            // all three properties are non-null.
            return Notes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Notes?> {
            return arrayOfNulls(size)
        }
    }
}
