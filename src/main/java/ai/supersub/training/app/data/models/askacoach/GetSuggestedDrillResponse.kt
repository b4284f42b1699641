/*
 * Response listing suggested DrillList exercises; the list and each entry may be null.
 */
package ai.supersub.training.app.data.models.askacoach

import ai.supersub.training.app.data.models.DrillList

data class GetSuggestedDrillResponse(
	val exercises: List<DrillList?>?,
	val message: String ="",
)
