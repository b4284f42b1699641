/*
 * Holds one filter name and sends it through a Parcel as a single string.
 */
package ai.supersub.training.app.data.models.customschedule.categoryrequest

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    val name: String
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(parcel)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
