/*
 * Holds a video string and an image URL and writes them to a Parcel, so SubmissionsItem can write
 * and read lists of them inline.
 */
package ai.supersub.training.app.data.models.askacoach

import android.os.Parcel
import android.os.Parcelable

data class VideoSubmission(
    val video: String = "",
    val imageUrl: String = ""
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: video, then imageUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<VideoSubmission> {
        override fun createFromParcel(parcel: Parcel) = VideoSubmission(parcel)
        override fun newArray(size: Int): Array<VideoSubmission?> = arrayOfNulls(size)
    }
}
