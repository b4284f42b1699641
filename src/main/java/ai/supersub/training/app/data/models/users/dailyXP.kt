/*
 * Stores XP earned and drills completed, and is parcelable so it can cross Android component
 * boundaries.
 */
package ai.supersub.training.app.data.models.users

import android.os.Parcel
import android.os.Parcelable

data class dailyXP(
    val earnedXP: Int,
    val drillsCompleted: Int
) : Parcelable {
    /**
     * Reads the two ints in the order writeToParcel writes them, earnedXP first and then
     * drillsCompleted; swapping either side swaps the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(earnedXP)
        parcel.writeInt(drillsCompleted)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<dailyXP> {
        override fun createFromParcel(parcel: Parcel): dailyXP = dailyXP(parcel)
        override fun newArray(size: Int): Array<dailyXP?> = arrayOfNulls(size)
    }
}
