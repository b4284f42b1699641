/*
 * Gson fields, where referralValid defaults to false and message to an empty string.
 */
package ai.supersub.training.app.data.models.users

import com.google.gson.annotations.SerializedName

data class GetReferalResponse(
    @SerializedName("referralValid")
    val referralValid: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
