/*
 * Gson fills it from the SerializedName keys, and absent keys keep the empty-string defaults,
 * since Kotlin adds a no-argument constructor when every parameter has a default. To travel in a
 * Parcel, writeToParcel writes _id, name and imageUrl, and CREATOR rebuilds it through the Parcel
 * constructor. That constructor's !! holds because none of the three properties can be null.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One piece of equipment a drill needs: its name and picture.
 */
data class equipments(
    @SerializedName("_id")
    val _id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""
) : Parcelable {
    // Fields are read in exactly the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<equipments> {
        override fun createFromParcel(parcel: Parcel): equipments {
            return equipments(parcel)
        }

        override fun newArray(size: Int): Array<equipments?> {
            return arrayOfNulls(size)
        }
    }
}
