/*
 * Wraps a message and a list of workouts and makes them parcelable by writing the message, then
 * the list size, then each Workout inline.
 */
package ai.supersub.training.app.data.models.workout

import android.os.Parcel
import android.os.Parcelable

data class GetWorkoutSuccessResponse(
    val message: String,
    val workouts: List<Workout>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(workouts.size)
        for (workouts in workouts){
            workouts.writeToParcel(parcel,0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetWorkoutSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): GetWorkoutSuccessResponse {
            val message= parcel.readString()!!
            // The size written earlier sets how many Workouts are read: 3 reads three in sequence,
            // and 0 leaves the list empty without consuming any Workout data.
            val workoutSize = parcel.readInt()
            val list = ArrayList<Workout>(workoutSize)
            for (i in 0 until workoutSize){
                list.add(Workout.createFromParcel(parcel))
            }
            return GetWorkoutSuccessResponse(message, list)
        }

        override fun newArray(size: Int): Array<GetWorkoutSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
