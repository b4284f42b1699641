/*
 * Gson fills _id, name and type from the SerializedName keys, keeping the empty defaults for
 * absent ones. writeToParcel writes the three strings in that order, and CREATOR rebuilds the
 * object through the Parcel constructor. The three reads carry !!, which holds because none of the
 * properties can be null.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * How a drill's result is entered ("open", "timer" ...).
 */
data class format(
    @SerializedName("_id")
    val _id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = ""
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
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<format> {
        override fun createFromParcel(parcel: Parcel): format {
            return format(parcel)
        }

        override fun newArray(size: Int): Array<format?> {
            return arrayOfNulls(size)
        }
    }
}
