/*
 * Describes a workout video with its nested Activity, stats and links, and moves it through a
 * Parcel. writeToParcel writes the values in declaration order and embeds the Activity's own
 * fields right after _id. The Parcel constructor reads them back in the same sequence through
 * Activity.CREATOR. Parcel data carries no field names, so any reordering or new field must be
 * made on both sides.
 */
package ai.supersub.training.app.data.models.workout

import android.os.Parcel
import android.os.Parcelable

data class Video(
    val _id: String,
    val activity: Activity,
    val categoryId: String,
    val description: String,
    val difficulty: String,
    val duration: Int,
    val points: Int,
    val thumbnail: String,
    val title: String,
    val url: String,
    val views: Int
):Parcelable{
    /**
     * A null at any string position in the parcel makes its !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Activity.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        activity.writeToParcel(parcel, 0)
        parcel.writeString(categoryId)
        parcel.writeString(description)
        parcel.writeString(difficulty)
        parcel.writeInt(duration)
        parcel.writeInt(points)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(views)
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
