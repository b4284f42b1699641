package ai.supersub.training.app.data.models.trackprogress

import com.google.gson.annotations.SerializedName

/**
 * Answer to updating or deleting part of a progress entry.
 */
data class UpdateTrackResponse(
    @SerializedName("message")
    val message: String = ""
)
