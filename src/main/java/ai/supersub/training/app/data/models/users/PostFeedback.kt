/*
 * Feedback text and an integer rating, serialized by Gson under the same key names.
 */
package ai.supersub.training.app.data.models.users

import com.google.gson.annotations.SerializedName

data class PostFeedback(
    @SerializedName("feedback")
    val feedback: String ="",
    @SerializedName("rating")
    val rating: Int = 0
)
