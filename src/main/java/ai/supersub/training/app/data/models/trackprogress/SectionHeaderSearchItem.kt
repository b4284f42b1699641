package ai.supersub.training.app.data.models.trackprogress

import com.google.gson.annotations.SerializedName

/**
 * One drill found by the section-header search; format tells how its result is entered ("open",
 * "timer" ...).
 */
data class SectionHeaderSearchItem(
    @SerializedName("_id")
    val _id: String = "",
    @SerializedName("format")
    val format: String = "",
    @SerializedName("title")
    val title: String = ""
)
