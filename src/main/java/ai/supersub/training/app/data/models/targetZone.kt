/*
 * Unlike drill.TargetZone, this model keeps title and imageUrl non-null, with empty defaults for
 * absent JSON keys. writeToParcel sends title and then imageUrl, and CREATOR reads them back in
 * that order through the Parcel constructor; the !! there holds because writeToParcel never writes
 * null.
 */
package ai.supersub.training.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The zone a drill's shots or deliveries aim at: its name and picture.
 */
data class targetZone(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""
) : Parcelable {
    // Fields are read in exactly the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<targetZone> {
        override fun createFromParcel(parcel: Parcel): targetZone {
            return targetZone(parcel)
        }

        override fun newArray(size: Int): Array<targetZone?> {
            return arrayOfNulls(size)
        }
    }
}
