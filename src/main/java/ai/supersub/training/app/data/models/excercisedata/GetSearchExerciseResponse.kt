/*
 * Maps the search and message keys onto fields through Gson annotations; the drill list may be
 * null.
 */
package ai.supersub.training.app.data.models.excercisedata

import ai.supersub.training.app.data.models.DrillList
import com.google.gson.annotations.SerializedName

data class GetSearchExerciseResponse(

	@field:SerializedName("search")
	val search: List<DrillList>?,

	@field:SerializedName("message")
	val message: String = ""
)
