/*
 * Gson model holding gold, silver and bronze objects, each read from the JSON key of the same
 * name.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class Tiers(
    @SerializedName("gold")
    val gold: Gold,
    @SerializedName("silver")
    val silver: Silver,
    @SerializedName("bronze")
    val bronze: Bronze
)
