/*
 * Parcels a Warmup as one string: writeToParcel writes _id and CREATOR rebuilds it through the
 * Parcel constructor, which reads that string back.
 */
package ai.supersub.training.app.data.models.activesuperworkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One warm-up drill of an active super workout; only its drill id travels between the warm-up
 * screens.
 */
data class Warmup(
    @SerializedName("_id")
    val _id: String = ""
) : Parcelable {
    /**
     * The !! fails on a null string; writeToParcel never writes one, since _id is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Warmup> {
        override fun createFromParcel(parcel: Parcel): Warmup {
            return Warmup(parcel)
        }

        override fun newArray(size: Int): Array<Warmup?> {
            return arrayOfNulls(size)
        }
    }
}
