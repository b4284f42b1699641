package ai.supersub.training.app.data.models.trackprogress

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying one drill result for a day's progress entry.
 */
data class PostDrillItem(
    @SerializedName("drill")
    val drill: Drill
)
