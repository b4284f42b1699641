package ai.supersub.training.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * How many silver medals the user has earned across badges, and the medal's picture.
 */
data class medalSilver(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("resourceUrl")
    val resourceUrl: String = ""
)
