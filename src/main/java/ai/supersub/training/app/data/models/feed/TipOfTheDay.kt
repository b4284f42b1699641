/*
 * Makes a daily tip of category, title and body Parcelable, writing and reading its three strings
 * in a fixed order.
 */
package ai.supersub.training.app.data.models.feed

import android.os.Parcel
import android.os.Parcelable

data class TipOfTheDay(
    val category: String,
    val title: String,
    val body: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TipOfTheDay> {
            // Reads the fields back in write order; a null string throws at the non-null
            // assertion.
            override fun createFromParcel(parcel: Parcel) =
                TipOfTheDay(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<TipOfTheDay?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(body)
    }
}
