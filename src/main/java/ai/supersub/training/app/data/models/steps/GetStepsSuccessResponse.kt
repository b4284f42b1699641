/*
 * Holds a message and a nullable list whose step items may also be null.
 */
package ai.supersub.training.app.data.models.steps

data class GetStepsSuccessResponse(
	val message: String = "",
	val steps: List<StepsItem?>?
)
