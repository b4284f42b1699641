/*
 * Holds one warmup entry filled by Gson from JSON keys such as "_id" and "video", and lets it
 * travel in an Android Parcel. writeToParcel lays the seven fields out in a fixed order, writing
 * each nested object's own data inline with no length prefix. The Parcel constructor reads them
 * back in exactly that order through each nested type's parcelize creator, so both sides must
 * change together.
 */
package ai.supersub.training.app.data.models.warmup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class WarmupsItem(
    @SerializedName("format")
    val format: Format,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("exercise")
    val exercise: Exercise,
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("video")
    val video: Video,
    @SerializedName("category")
    val category: Category,
    @SerializedName("title")
    val title: String = ""
) : Parcelable {
    /**
     * A null at any string position in the parcel makes readString()!! throw instead of building
     * an item.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Format>().createFromParcel(parcel),
        parcel.readString()!!,
        parcelableCreator<Exercise>().createFromParcel(parcel),
        parcel.readString()!!,
        parcelableCreator<Video>().createFromParcel(parcel),
        parcelableCreator<Category>().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        format.writeToParcel(parcel, 0)
        parcel.writeString(description ?: "")
        exercise.writeToParcel(parcel, 0)
        parcel.writeString(Id ?: "")
        video.writeToParcel(parcel, 0)
        category.writeToParcel(parcel, 0)
        parcel.writeString(title ?: "")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WarmupsItem> {
        override fun createFromParcel(parcel: Parcel): WarmupsItem {
            return WarmupsItem(parcel)
        }

        override fun newArray(size: Int): Array<WarmupsItem?> {
            return arrayOfNulls(size)
        }
    }
}
