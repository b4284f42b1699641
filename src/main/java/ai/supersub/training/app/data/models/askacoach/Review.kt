/*
 * Review of one submission; its lists and userRating may be null, and its string fields default to
 * empty.
 */
package ai.supersub.training.app.data.models.askacoach

data class Review(
	val areasOfImprovement: List<AreasOfImprovementItem>?,
	val submissionId: String="",
	val generalFeedback: String= "",
	val suggestedDrillIds: List<String>?,
	val dateReviewed: String="",
	val userRating: Float?,
	val _id: String ="",
	val techniqueRating: List<TechniqueRatingItem>?
	)
