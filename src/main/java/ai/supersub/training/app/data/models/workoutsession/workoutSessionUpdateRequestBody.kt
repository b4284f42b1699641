package ai.supersub.training.app.data.models.workoutsession

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a data class for workout session update body
 * @property sessionReport This is a session report object of SessionReportItem
 * @constructor Creates an instance of Workout session update request body
 */
data class workoutSessionUpdateRequestBody(
    val sessionReport: SessionReportItem
) : Parcelable {

    /**
     * This is one of the override methods of Parcelable
     * @return Always 0, as there is no special content
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This method writes our object into a parcel
     * This method gets called internally and do not need to call it explicitly
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The body adds no fields of its own, so its parcel form is the same as a single
        // SessionReportItem's. The flags passed in are not forwarded.
        sessionReport.writeToParcel(parcel, 0)
    }

    /**
     * Creates instances of this class from a Parcel
     */
    companion object CREATOR : Parcelable.Creator<workoutSessionUpdateRequestBody> {
        /**
         * This is implementation method for parcelable which is used to
         * retrieve data from parcel into custom object
         */
        override fun createFromParcel(parcel: Parcel): workoutSessionUpdateRequestBody {
            // Reading goes through the private constructor, which reuses SessionReportItem's
            // creator. The two write paths must stay in step with each other.
            return workoutSessionUpdateRequestBody(parcel)
        }

        /**
         * Creates an array of this class
         * @param size Describes total size of the array
         */
        override fun newArray(size: Int): Array<workoutSessionUpdateRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the properties back from a parcel
     * @param parcel This parcel is used to read the properties
     */
    private constructor(parcel: Parcel) : this(
        SessionReportItem.createFromParcel(parcel)

    )
}
