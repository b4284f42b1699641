/*
 * Carries a single userRating that may be null and has no default.
 */
package ai.supersub.training.app.data.models.askacoach

data class UpdateCoachReviewUserRequest(
    val userRating: Float?
)
