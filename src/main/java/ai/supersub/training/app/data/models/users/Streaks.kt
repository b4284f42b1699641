/*
 * Carries a user's current and longest streak plus an optional last-update date, written to and
 * rebuilt from a Parcel field by field.
 */
package ai.supersub.training.app.data.models.users

import android.os.Parcel
import android.os.Parcelable

data class Streaks(
    val currentStreak: Int,
    val longestStreak: Int,
    val dateLastUpdated: String? = null
) : Parcelable {
    /**
     * The date may be null, so it is read without a non-null check; read order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentStreak)
        parcel.writeInt(longestStreak)
        parcel.writeString(dateLastUpdated)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Streaks> {
        override fun createFromParcel(parcel: Parcel): Streaks = Streaks(parcel)
        override fun newArray(size: Int): Array<Streaks?> = arrayOfNulls(size)
    }
}
