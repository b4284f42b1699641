/*
 * Wraps one SuperWorkoutSession as the only payload of this request.
 */
package ai.supersub.training.app.data.models.superworkoutsession

data class SuperworkoutSessionUpdateRequest(
    val superWorkoutSession: SuperWorkoutSession
)
