/*
 * Holds one earned badge's image URL, id, name and tier as Gson-mapped strings.
 */
package ai.supersub.training.app.data.models.rewards

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor.
 */
data class EarnedBadgesItem(

    @field:SerializedName("imageUrl")
	val imageUrl: String = "",

    @field:SerializedName("badgeId")
	val badgeId: String = "",

    @field:SerializedName("name")
	val name: String = "",

    @field:SerializedName("tier")
	val tier: String = ""
)
