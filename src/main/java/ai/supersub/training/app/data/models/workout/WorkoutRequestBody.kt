/*
 * Holds workout settings and drill ids for a request body, each optional.
 */
package ai.supersub.training.app.data.models.workout

data class WorkoutRequestBody(
	val getReadyDuration: Int?,
	val name: String?,
	val restDuration: Int?,
	val userId: String?,
	val drillIds: List<String>?,
)
