/*
 * Carries the id of a newly posted session, plus a message.
 */
package ai.supersub.training.app.data.models.superworkoutsession

data class PostSuperWorkoutSessionSuccessResponse(
    val message: String,
    val superWorkoutSessionId: String
)
