/*
 * Wraps one SessionReport under the JSON key "sessionReport" for Gson.
 */
package ai.supersub.training.app.data.models.activity

import com.google.gson.annotations.SerializedName

data class Activity(

	@field:SerializedName("sessionReport")
	val sessionReport: SessionReport
)
