/*
 * Wraps a Workout as a request body; its parcel form is exactly the workout's own fields, so
 * reading simply delegates to the Workout constructor.
 */
package ai.supersub.training.app.data.models.workout.update

import android.os.Parcel
import android.os.Parcelable

data class WorkoutUpdateRequestBody(val workout: Workout) : Parcelable {
    constructor(parcel: Parcel) : this(
        Workout(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes the workout inline with no type header, matching Workout(parcel) in the
            // constructor.
            workout.writeToParcel(this, 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WorkoutUpdateRequestBody> {
        override fun createFromParcel(parcel: Parcel) = WorkoutUpdateRequestBody(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WorkoutUpdateRequestBody>(size)
    }
}
