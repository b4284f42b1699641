/*
 * Response wrapper holding the warm-up list and a server message.
 */
package ai.supersub.training.app.data.models.warmup

import com.google.gson.annotations.SerializedName

data class GetWarmUpResponse(

    @SerializedName("warmups")
    val warmups: List<WarmupsItem>?,

    @SerializedName("message")
    val message: String = ""
)
