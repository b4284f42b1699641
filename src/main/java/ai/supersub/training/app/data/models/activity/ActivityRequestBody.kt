/*
 * Gson request body pairing an Activity with a userId, which defaults to an empty string.
 */
package ai.supersub.training.app.data.models.activity

import com.google.gson.annotations.SerializedName

data class ActivityRequestBody(

	@field:SerializedName("activity")
	val activity: Activity,

	@field:SerializedName("userId")
	val userId: String = ""
)
