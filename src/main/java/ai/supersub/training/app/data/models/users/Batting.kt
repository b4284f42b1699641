/*
 * Holds three integer progress values for batting (level, percentage completed, total XP) and
 * makes them Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same
 * field order, because the parcel stores values by position, not by name.
 */
package ai.supersub.training.app.data.models.users

import android.os.Parcel
import android.os.Parcelable

data class Batting(
    val currentLevel: Int,
    val percentageCompleted: Int,
    val totalXP: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentLevel)
        parcel.writeInt(percentageCompleted)
        parcel.writeInt(totalXP)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Batting> {
        override fun createFromParcel(parcel: Parcel): Batting {
            // Reads the ints back in the order they were written: currentLevel,
            // percentageCompleted, totalXP.
            return Batting(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Batting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Batting> = Creator()
    }
}
