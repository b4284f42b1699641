package ai.supersub.training.app.data.models.workoutsession

import android.os.Parcel
import android.os.Parcelable

/**
 * This is the data class where we represent individual session report of activity
 *
 * @param hits
 * @param drillId
 * @param misses
 */
data class SessionReportItem(
    val hits: Int,
    val drillId: String,
    val misses: Int
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them: hits, drillId, misses. A null
     * drillId in the parcel throws here rather than building an item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * This method is called to write a parcelable object to a Parcel.
     * It uses the writeInt() and writeString() methods of the Parcel class to write the "hits", "drillId",
     * and "misses" properties of the SessionReportItem object to the Parcel.
     *
     * @param parcel the Parcel object to write the object to.
     * @param flags additional information about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is part of the wire format. Reordering these three calls without changing
        // the constructor swaps hits and misses silently, since both are Int.
        parcel.writeInt(hits)
        parcel.writeString(drillId)
        parcel.writeInt(misses)
    }

    /**
     * This method is called to describe the contents of the parcelable object.
     *
     * @return 0, as there is no special content in the object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     *  Companion object is used to create a static context of class
     *  we implement Parcelable.Creator<T> interface to create a parcelable object.
     *  It contains two methods, createFromParcel() and newArray()
     *  createFromParcel() method is used to create a SessionReportItem object from the Parcel.
     *  newArray() method is used to create an array of SessionReportItem objects.
     */
    companion object CREATOR : Parcelable.Creator<SessionReportItem> {
        override fun createFromParcel(parcel: Parcel): SessionReportItem {
            return SessionReportItem(parcel)
        }

        /**
         * Slots start as null and are filled by the framework, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<SessionReportItem?> {
            return arrayOfNulls(size)
        }
    }
}
