/*
 * Holds one config entry that Gson maps from JSON; the annotations tie each key, including _id to
 * Id, to a field.
 */
package ai.supersub.training.app.data.models.invitefriends

import com.google.gson.annotations.SerializedName

data class ConfigsItem(
	@field:SerializedName("_id")
	val Id: String = "",
	@field:SerializedName("type")
	val type: String = "",
	@field:SerializedName("content")
	val content: String = ""
)
