/*
 * Pairs a message string with a single Superworkout value.
 */
package ai.supersub.training.app.data.models.superworkoutbyid

data class GetSuperWorkoutByIdSuccessResponse(
    val message: String,
    val superworkout: Superworkout
)
