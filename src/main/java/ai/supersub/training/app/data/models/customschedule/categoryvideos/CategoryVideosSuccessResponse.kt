/*
 * Holds an optional message and an optional list of Video items and serializes both to a Parcel.
 * The message goes first, then a presence marker, then, only when the list exists, its size and
 * each Video in turn. createFromParcel reads this same sequence back.
 */
package ai.supersub.training.app.data.models.customschedule.categoryvideos

import android.os.Parcel
import android.os.Parcelable

data class CategoryVideosSuccessResponse(
    val message: String?,
    var videos: List<Video>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // a non-zero flag marks that the video list follows
        val videos = videos
        if (videos != null) {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            videos.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryVideosSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryVideosSuccessResponse {
            // Read as nullable with no !!, since message is allowed to be null.
            val message =parcel.readString()
            var videos: ArrayList<Video>? = null
            // An empty list is written with marker 1 and size 0, so it comes back as an empty list
            // rather than null.
            if (parcel.readInt() != 0) {
                val videosSize=parcel.readInt()
                videos= ArrayList<Video>(videosSize)
                for (i in 0 until videosSize){
                    videos.add(Video.createFromParcel(parcel))
                }
            }
            return CategoryVideosSuccessResponse(message,videos)
        }

        override fun newArray(size: Int): Array<CategoryVideosSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
