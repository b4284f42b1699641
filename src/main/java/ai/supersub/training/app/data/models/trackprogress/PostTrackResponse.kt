package ai.supersub.training.app.data.models.trackprogress

import com.google.gson.annotations.SerializedName

/**
 * Answer to posting a drill result or note: the id of the day's progress entry it went into.
 */
data class PostTrackResponse(
    @SerializedName("progressTrackerId")
    val progressTrackerId: String = "",
    @SerializedName("message")
    val message: String = ""
)
