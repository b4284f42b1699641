package ai.supersub.training.app.data.models.workoutsession

import android.os.Parcel
import android.os.Parcelable

/**
 * This is a data class for workout session response
 * @property workoutSessionId Refers to Workout session id
 * @property message This is message obtained from API response
 * @constructor Creates an instance of Workoutsession response
 */
data class workoutSessionSuccessResponse(
    val workoutSessionId: String,
    val message: String
) : Parcelable{

    /**
     * Creates instances of this class from a Parcel
     */
    companion object CREATOR : Parcelable.Creator<workoutSessionSuccessResponse> {
        /**
         * Delegates to the private constructor so that read order lives in one place next to the
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): workoutSessionSuccessResponse {
            return workoutSessionSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<workoutSessionSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }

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
     * @param parcel This parcel is required to pack our data
     * @param flags Additional information about how the object should be written
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constructor reads workoutSessionId first and then message. Both are non-null
        // Strings, so the !! on read holds for any parcel written by this method.
        parcel.writeString(workoutSessionId)
        parcel.writeString(message)
    }

    /**
     * Reads the properties back from a parcel
     * @param parcel This parcel is used to read the properties
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
}
