/*
 * Video details for a warm-up, parsed from JSON and parcelable, with numeric duration and view
 * counts next to its link and thumbnail.
 */
package ai.supersub.training.app.data.models.warmup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Video(

    @field:SerializedName("duration")
    val duration: Int = 0,

    @field:SerializedName("thumbnail")
    val thumbnail: String = "",

    @field:SerializedName("_id")
    val Id: String = "",

    @field:SerializedName("views")
    val views: Int = 0,

    @field:SerializedName("url")
    val url: String = ""
) : Parcelable
