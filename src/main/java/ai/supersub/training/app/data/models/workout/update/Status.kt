/*
 * Holds one status entry whose parcel form is two strings, then the nested exercise's fields
 * written inline, then the progress string.
 */
package ai.supersub.training.app.data.models.workout.update

import android.os.Parcel
import android.os.Parcelable

data class Status(
    val currentVideoId: String,
    val date: String,
    val exercise: Exercise,
    val progress: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Exercise(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(currentVideoId)
            writeString(date)
            // Writes the exercise's fields directly with no type header, so the constructor can
            // rebuild it with Exercise(parcel) at this exact position.
            exercise.writeToParcel(this, 0)
            writeString(progress)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel) = Status(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Status>(size)
    }
}
