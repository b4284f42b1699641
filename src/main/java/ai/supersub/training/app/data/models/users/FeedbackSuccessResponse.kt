/*
 * Maps the JSON _id key onto Id, and both fields default to empty strings.
 */
package ai.supersub.training.app.data.models.users

import com.google.gson.annotations.SerializedName

data class FeedbackSuccessResponse(
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("message")
    val message: String = ""
)
