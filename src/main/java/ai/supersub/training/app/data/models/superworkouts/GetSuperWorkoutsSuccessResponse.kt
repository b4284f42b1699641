/*
 * Top-level result pairing a message string with one SuperWorkouts object.
 */
package ai.supersub.training.app.data.models.superworkouts

data class GetSuperWorkoutsSuccessResponse(
    val message: String,
    val superWorkouts: SuperWorkouts
)
