/*
 * Holds one badge decoded by Gson, with each property read from the JSON key named in its
 * annotation.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class BadgesItem(
    @SerializedName("sectionHeader")
    val sectionHeader: SectionHeader,
    @SerializedName("tiers")
    val tiers: Tiers,
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: Category,
    @SerializedName("subcategory")
    val subcategory: Subcategory,
    @SerializedName("badgeTierEarned")
    val badgeTierEarned : String
)
