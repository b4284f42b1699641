package ai.supersub.training.app.data.models.eligble

import com.google.gson.annotations.SerializedName

/**
 * Whether the user may start a drill or workout (hard ones need enough referrals).
 */
data class GetEligbleResponse(
    @SerializedName("isEligible")
    val isEligible: Boolean = false,
    @SerializedName("message")
    val message: String = ""
)
