/*
 * Gold tier data with the same fields as the other tiers; repsRequired defaults to 0.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class Gold(
    @SerializedName("repsRequired")
    val repsRequired: Int = 0,
    @SerializedName("resourceUrl")
    val resourceUrl: String = ""
)
