/*
 * Bronze tier data; because every field has a default, missing JSON keys stay 0 or empty.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class Bronze(
    @SerializedName("repsRequired")
    val repsRequired: Int = 0,
    @SerializedName("resourceUrl")
    val resourceUrl: String = ""
)
