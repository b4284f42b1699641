/*
 * Response carrying a single Review alongside a message string.
 */
package ai.supersub.training.app.data.models.askacoach

data class GetCoachReviewResponse(
	val review: Review,
	val message: String ="",
)
