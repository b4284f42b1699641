package ai.supersub.training.app.data.models.workoutsession

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a data class for WorkoutSession
 * It has four properties nullable sessionReport of type List<SessionReportItem>?
 * Non Nullable workoutId, _id and startDate
 **/

data class WorkoutSession(
    val sessionReport: List<SessionReportItem>?,
    val workoutId: String,
    val _id: String,
    val startDate: String
) : Parcelable {
    /**
     * This method is called to write a parcelable object to a Parcel.
     * It uses the writeString() method of the Parcel class to write the "workoutId", "_id", and "startDate" properties of the WorkoutSession object to the Parcel.
     * If the sessionReport is not null then it writes 1, the size of the list and calls writeToParcel method of each SessionReportItem object in the list. If the sessionReport is null then it writes 0 to the Parcel.
     *
     * @param parcel the Parcel object to write the object to.
     * @param flags additional information about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            sessionReport.let {
                if (sessionReport != null) {
                    writeInt(1)
                    // Size follows the presence flag so the reader knows how many items to read
                    // back. For example, two items give 1, 2, then the item fields.
                    writeInt(sessionReport!!.size)
                    // Items are written inline with no per-item header, so each must write exactly
                    // the fields SessionReportItem reads back.
                    sessionReport!!.forEach { item -> item.writeToParcel(parcel, 0) }
                } else {
                    // Zero marks a null list, which stays distinct from an empty list. An empty
                    // list writes 1 then 0.
                    writeInt(0)
                }
            }
            // The strings come after the list, so the reader must consume the whole list before
            // reading workoutId.
            writeString(workoutId)
            writeString(_id)
            writeString(startDate)
        }
    }

    /**
     * This method is used to describe the contents of the parcelable object.
     * It is used to describe any file descriptors that are part of the object,
     * but in this case, it always returns 0 as there are no file descriptors.
     *
     * @return always returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the Companion object of the class.
     * It provides a static class which is used to create a parcelable object.
     * It implements the Parcelable.Creator<T> interface, which requires two methods:
     * createFromParcel() and newArray().
     *
     * createFromParcel() is used to create a WorkoutSession object from the Parcel.
     * It first reads whether a sessionReport list was written,
     * if so it reads the size and then all the SessionReportItem objects from the Parcel.
     * Then it reads the "workoutId", "_id", and "startDate" properties and
     * creates a new WorkoutSession object with these properties.
     *
     * newArray() is used to create an array of WorkoutSession objects.
     * It returns an array of WorkoutSession objects with a specified size.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutSession> {
        override fun createFromParcel(parcel: Parcel): WorkoutSession {
            return parcel.run {
                WorkoutSession(
                    if (readInt() != 0) {
                        (1..readInt()).map { SessionReportItem.createFromParcel(this) }
                    } else {
                        null
                    },

                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<WorkoutSession?> {
            return arrayOfNulls(size)
        }
    }
}
