/*
 * Carries one activity's reps, rest time, sets and title, and is written inline inside a Video's
 * parcel data. The Parcel constructor reads three ints and then a string, in the order
 * writeToParcel writes them; a null title read back makes the !! throw.
 */
package ai.supersub.training.app.data.models.workout

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    val reps: Int,
    val restTime: Int,
    val sets: Int,
    val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reps)
        parcel.writeInt(restTime)
        parcel.writeInt(sets)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
