/*
 * Per-drill hit and miss counts that can be passed between Android components as a Parcelable,
 * with the parcel constructor reading fields in the order that writeToParcel writes them.
 */
package ai.supersub.training.app.data.models.superworkoutsession

import android.os.Parcel
import android.os.Parcelable

data class SessionReportItem (
    val hits: Int,
    val drillId: String,
    val misses: Int
) : Parcelable {
    /**
     * Reads hits, then drillId, then misses, and throws if the string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hits)
        parcel.writeString(drillId)
        parcel.writeInt(misses)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionReportItem> {
        override fun createFromParcel(parcel: Parcel): SessionReportItem {
            return SessionReportItem(parcel)
        }

        /**
         * Gives Parcel a typed array of empty slots to fill.
         */
        override fun newArray(size: Int): Array<SessionReportItem?> {
            return arrayOfNulls(size)
        }
    }
}
