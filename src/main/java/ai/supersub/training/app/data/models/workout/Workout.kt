/*
 * Workout is a saved workout as Gson reads it, with the JSON "_id" key mapped to workoutId, and it
 * is Parcelable so it can pass between Android components. A Parcel holds no field names, so
 * writeToParcel and the Parcel constructor must use the same field order and the same markers.
 * CREATOR calls that constructor when Android rebuilds the object.
 */
package ai.supersub.training.app.data.models.workout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Workout(
	@SerializedName("_id") val workoutId:String,
	val creationDate:String,
	val getReadyDuration:Int,
	val totalDuration:Int,
	val name:String,
	val drillsCount:Int?,
	val restDuration:Int,
	val userId:String,
	val drillIds:List<String>?
):Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString()!!,
		// a non-zero flag precedes a present drill count
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readInt(),
		parcel.readString()!!,
		parcel.createStringArrayList()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(workoutId)
		parcel.writeString(creationDate)
		parcel.writeInt(getReadyDuration)
		parcel.writeInt(totalDuration)
		parcel.writeString(name)
		// A drillsCount of 5 writes 1 and then 5, while null writes only 0, which the reader's
		// flag check turns back into null.
		drillsCount?.let {
			parcel.writeInt(1)
			parcel.writeInt(drillsCount)
		}?:parcel.writeInt(0)
		parcel.writeInt(restDuration)
		parcel.writeString(userId)
		parcel.writeStringList(drillIds)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Workout> {
		override fun createFromParcel(parcel: Parcel): Workout {
			return Workout(parcel)
		}

		override fun newArray(size: Int): Array<Workout?> {
			return arrayOfNulls(size)
		}
	}
}
