/*
 * Superworkout holds one workout's details and implements Android's Parcelable so it can be passed
 * through a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must always change together. The companion
 * CREATOR field exposes the Creator, because that is where the Parcelable mechanism looks for it.
 */
package ai.supersub.training.app.data.models.superworkoutbyid

import android.os.Parcel
import android.os.Parcelable

data class Superworkout(
    val _id: String,
    val areaOfImprovement: List<String>,
    val backgroundColor: String,
    val categoryId: String,
    val difficulty: Int,
    val duration: Int,
    val imageUrl: String,
    val importanceOfSuperWorkout: List<String>,
    val planActive: Boolean,
    val sessionCount: Int,
    val superWorkoutType: String,
    val difficultyAvailable: List<Int>,
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeStringList(areaOfImprovement)
        parcel.writeString(backgroundColor)
        parcel.writeString(categoryId)
        parcel.writeInt(difficulty)
        parcel.writeInt(duration)
        parcel.writeString(imageUrl)
        parcel.writeStringList(importanceOfSuperWorkout)
        // The Boolean is stored as an int, 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (planActive) 1 else 0)
        parcel.writeInt(sessionCount)
        parcel.writeString(superWorkoutType)
        // Size-prefixed list of ints
        parcel.writeInt(difficultyAvailable.size)
        for (i in difficultyAvailable) {
            parcel.writeInt(i)
        }
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<Superworkout> {
        override fun createFromParcel(parcel: Parcel): Superworkout {
            return Superworkout(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    // The range bound readInt() runs once before the loop, consuming the count
                    // that writeToParcel wrote ahead of the values.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of empty slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<Superworkout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Superworkout> = Creator()
    }
}
