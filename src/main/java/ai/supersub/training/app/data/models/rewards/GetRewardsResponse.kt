/*
 * Maps a rewards reply: a message string plus one Rewards object.
 */
package ai.supersub.training.app.data.models.rewards

import com.google.gson.annotations.SerializedName

data class GetRewardsResponse(

    @field:SerializedName("message")
	val message: String = "",

    @field:SerializedName("rewards")
	val rewards: Rewards
)
