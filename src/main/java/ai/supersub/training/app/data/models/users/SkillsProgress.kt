/*
 * Holds a user's level, total XP, completion percentage and category id, and flattens them into an
 * Android Parcel so the object can pass between components.
 */
package ai.supersub.training.app.data.models.users

import android.os.Parcel
import android.os.Parcelable

data class SkillsProgress(
    val currentLevel: Int = 0,
    val totalXP: Int = 0,
    val percentageCompleted: Int = 0,
    val categoryId:String=""
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so reordering either side shifts
     * every value; the !! throws if the category string reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentLevel)
        parcel.writeInt(totalXP)
        parcel.writeInt(percentageCompleted)
        parcel.writeString(categoryId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkillsProgress> {
        override fun createFromParcel(parcel: Parcel): SkillsProgress = SkillsProgress(parcel)
        override fun newArray(size: Int): Array<SkillsProgress?> = arrayOfNulls(size)
    }
}
