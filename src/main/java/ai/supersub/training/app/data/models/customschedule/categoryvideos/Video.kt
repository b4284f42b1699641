/*
 * Gson fills a Video by the SerializedName keys; since every parameter has a default, Kotlin also
 * makes a no-argument constructor, so absent keys keep the empty or zero default. For navigation
 * the object is flattened by writeToParcel and rebuilt by CREATOR through the Parcel constructor.
 */
package ai.supersub.training.app.data.models.customschedule.categoryvideos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One video of a category: where it streams from, its thumbnail and its length in seconds.
 */
data class Video(
    @SerializedName("_id")
    val _id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    @SerializedName("duration")
    val duration: Int = 0
) : Parcelable {
    // Fields are read in exactly the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Four strings, then duration as an int; a new field must go into both this and the Parcel
     * constructor at the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
