/*
 * Holds an integer review value and a message, defaulting to 0 and empty.
 */
package ai.supersub.training.app.data.models.askacoach

data class UpdateCoachReviewResponse(
    val review: Int = 0,
    val message: String = ""
)
