/*
 * Holds the Gson-mapped list of config entries; configs is null when the JSON lacks that key.
 */
package ai.supersub.training.app.data.models.invitefriends

import com.google.gson.annotations.SerializedName

data class GetInviteFriendsResponse(

	@field:SerializedName("configs")
	val configs: List<ConfigsItem>?
)
