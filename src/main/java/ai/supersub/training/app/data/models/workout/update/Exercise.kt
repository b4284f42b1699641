/*
 * Carries an exercise's progress text and completed-set count, and flattens them into an Android
 * Parcel as a string then an int.
 */
package ai.supersub.training.app.data.models.workout.update

import android.os.Parcel
import android.os.Parcelable

data class Exercise(
    val progress: String,
    val setsCompleted: Int
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; Status also calls this in the
     * middle of its own parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(progress)
            writeInt(setsCompleted)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel) = Exercise(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Exercise>(size)
    }
}
