/*
 * Gson fills _id and imageUrl from the SerializedName keys, with empty defaults for absent ones.
 * In a Parcel they travel as two strings, _id first: writeToParcel writes them and CREATOR reads
 * them back through the Parcel constructor, so both lists of fields must change together.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One infographic of a drill: the picture shown beside its video.
 */
data class illustrations(
    @SerializedName("_id")
    val _id: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""
) : Parcelable {
    // Fields are read in exactly the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<illustrations> {
        override fun createFromParcel(parcel: Parcel): illustrations {
            return illustrations(parcel)
        }

        override fun newArray(size: Int): Array<illustrations?> {
            return arrayOfNulls(size)
        }
    }
}
