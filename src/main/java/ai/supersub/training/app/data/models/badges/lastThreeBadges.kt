/*
 * Parcelable record of a badge ID, tier and earned date, so it can be passed between Android
 * components through a Parcel.
 */
package ai.supersub.training.app.data.models.badges

import android.os.Parcel
import android.os.Parcelable

data class lastThreeBadges(
    val badgeId: String,
    val tier: String,
    val dateEarned: String
) :
    Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; a null string throws a
     * NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(badgeId)
        parcel.writeString(tier)
        parcel.writeString(dateEarned)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<lastThreeBadges> {
        override fun createFromParcel(parcel: Parcel): lastThreeBadges {
            return lastThreeBadges(parcel)
        }

        override fun newArray(size: Int): Array<lastThreeBadges?> {
            return arrayOfNulls(size)
        }
    }


}
