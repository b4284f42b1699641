/*
 * WorkoutId is a workout with its nested drill objects, mapping JSON "_id" to Id and "duration" to
 * totalDuration, and it is Parcelable. The drill list goes into the parcel first, then the name,
 * the id and three durations. The Parcel constructor reads them back in exactly that order, and
 * CREATOR hands that constructor to Android.
 */
package ai.supersub.training.app.data.models.workout

import ai.supersub.training.app.data.models.DrillList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutId(
	@SerializedName("drills") val drills: List<DrillList>?,
	@SerializedName("name") val name: String,
	@SerializedName("_id") val Id: String,
	@SerializedName("getReadyDuration") val getReadyDuration: Int,
	@SerializedName("restDuration") val restDuration: Int,
	@SerializedName("duration") val totalDuration: Int,
) : Parcelable {
	constructor(parcel: Parcel) : this(
		// a non-zero flag precedes the drill count and the drills themselves
		if (parcel.readInt() != 0) {
			val count = parcel.readInt()
			ArrayList<DrillList>(count).apply {
				repeat(count) {
					add(DrillList.CREATOR.createFromParcel(parcel))
				}
			}
		} else null,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Two drills write 1, then 2, then each drill's own data. A null list writes only 0 and
		// comes back as null, while an empty list writes 1 and then 0.
		drills?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			// Each DrillList must read back exactly what it writes here, or every later field is
			// read from the wrong position.
			it.forEach {drill->
				drill.writeToParcel(parcel, 0)
			}
		} ?: parcel.writeInt(0)
		parcel.writeString(name)
		parcel.writeString(Id)
		parcel.writeInt(getReadyDuration)
		parcel.writeInt(restDuration)
		parcel.writeInt(totalDuration)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WorkoutId> {
		override fun createFromParcel(parcel: Parcel): WorkoutId {
			return WorkoutId(parcel)
		}

		override fun newArray(size: Int): Array<WorkoutId?> {
			return arrayOfNulls(size)
		}
	}
}
