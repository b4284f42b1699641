/*
 * Response listing submissions; both the list and each of its items may be null.
 */
package ai.supersub.training.app.data.models.askacoach

data class GetSubmissionsResponse(
	val submissions: List<SubmissionsItem?>?,
	val message: String ="",
)
