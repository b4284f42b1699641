/*
 * Gson response holding activity and message strings, each empty when not set.
 */
package ai.supersub.training.app.data.models.activity

import com.google.gson.annotations.SerializedName

data class ActivitySuccessResponse(

	@field:SerializedName("activity")
	val activity: String = "",

	@field:SerializedName("message")
	val message: String = ""
)
