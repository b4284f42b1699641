/*
 * Describes one exercise by reps, sets, rest time and title, and converts it to and from a Parcel.
 */
package ai.supersub.training.app.data.models.customschedule.categoryvideos

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    val reps: Int,
    val restTime: Int,
    val sets: Int,
    val title: String
): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: reps, restTime, sets, then
     * title. The three ints carry no labels, so swapping their order on either side would silently
     * mix up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!) {
    }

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
