/*
 * Gson response model carrying a delete count and a message, which default to 0 and an empty
 * string.
 */
package ai.supersub.training.app.data.models

import com.google.gson.annotations.SerializedName

data class DeleteSuccessResponse(
    @SerializedName("deleteCount")
    val deleteCount: Int = 0,
    @SerializedName("message")
    val message: String = ""
)
