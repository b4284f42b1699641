package ai.supersub.training.app.data.models.trackprogress

import com.google.gson.annotations.SerializedName

/**
 * Answer to creating a user's own drill: the id it was given.
 */
data class PostTrackCustomDrillResponse(
    @SerializedName("userDrillId")
    val userDrillId: String = "",
    @SerializedName("message")
    val message: String = ""
)
