package ai.supersub.training.app.data.models

import com.google.gson.annotations.SerializedName

/**
 * How many gold medals the user has earned across badges, and the medal's picture.
 */
data class medalGold(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("resourceUrl")
    val resourceUrl: String = ""
)
