/*
 * Bowling's counterpart to Batting, with the same three ints and the same hand-written Parcelable
 * code.
 */
package ai.supersub.training.app.data.models.users

import android.os.Parcel
import android.os.Parcelable

data class Bowling(
    val currentLevel: Int,
    val percentageCompleted: Int,
    val totalXP: Int
) : Parcelable {

    /**
     * The order here is the layout of the parcel, so any new field must be added at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentLevel)
        parcel.writeInt(percentageCompleted)
        parcel.writeInt(totalXP)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Bowling> {
        override fun createFromParcel(parcel: Parcel): Bowling {
            // Arguments map by position, so swapping two readInt calls would silently mix up
            // level, percentage and XP.
            return Bowling(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Bowling?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bowling> = Creator()
    }
}
