/*
 * Exercise settings for a warm-up, read from JSON and passed as a Parcelable.
 */
package ai.supersub.training.app.data.models.warmup

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Exercise(

    @field:SerializedName("difficulty")
    val difficulty: String = "",

    @field:SerializedName("duration")
    val duration: Int = 0,

    @field:SerializedName("timer")
    val timer: String = "",

    @field:SerializedName("restTime")
    val restTime: String = "",

    @field:SerializedName("sets")
    val sets: String = ""
) : Parcelable
