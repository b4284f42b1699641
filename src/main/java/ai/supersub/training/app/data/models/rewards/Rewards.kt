/*
 * Carries XP, next level, completion percentage and supercoins as Gson-mapped JSON fields, and
 * implements Parcelable so the same values can pass through a Parcel.
 */
package ai.supersub.training.app.data.models.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rewards(

	@field:SerializedName("earnedXP")
	val earnedXP: Int = 0,

	@field:SerializedName("nextLevel")
	val nextLevel: Int = 0,

	@field:SerializedName("percentageCompleted")
	val percentageCompleted: Int = 0,

	@field:SerializedName("supercoins")
	val supercoins: Int = 0
):Parcelable{

	override fun describeContents(): Int = 0

	/**
	 * The four ints are positional, so this write order must match the read order in
	 * createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeInt(earnedXP)
			writeInt(nextLevel)
			writeInt(percentageCompleted)
			writeInt(supercoins)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Rewards> = object : Parcelable.Creator<Rewards> {
			// Reads back in constructor order: earnedXP, nextLevel, percentageCompleted,
			// supercoins.
			override fun createFromParcel(parcel: Parcel) = Rewards(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt()
			)

			override fun newArray(size: Int): Array<Rewards?> =
				arrayOfNulls(size)
		}
	}
}
