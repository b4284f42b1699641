/*
 * Gson fills sets and reps from the SerializedName keys, and absent ones stay 0 through the
 * defaults. Both travel as plain ints, sets first, through writeToParcel and the Parcel
 * constructor; an int cannot carry null, so either count always comes back as a number.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * How a drill is counted: sets of reps.
 */
data class exercise(
    @SerializedName("sets")
    val sets: Int = 0,
    @SerializedName("reps")
    val reps: Int = 0
) : Parcelable {
    // Fields are read in exactly the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sets)
        parcel.writeInt(reps)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<exercise> {
        override fun createFromParcel(parcel: Parcel): exercise {
            return exercise(parcel)
        }

        override fun newArray(size: Int): Array<exercise?> {
            return arrayOfNulls(size)
        }
    }
}
