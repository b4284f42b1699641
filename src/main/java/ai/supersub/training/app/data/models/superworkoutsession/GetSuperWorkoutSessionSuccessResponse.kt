/*
 * Pairs a fetched set of session data with the server's message.
 */
package ai.supersub.training.app.data.models.superworkoutsession

data class GetSuperWorkoutSessionSuccessResponse(
    val message: String,
    val superWorkoutSessions: SuperWorkoutSessions
)
