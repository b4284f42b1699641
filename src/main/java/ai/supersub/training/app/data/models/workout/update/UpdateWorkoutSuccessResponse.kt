/*
 * Pairs a response message with an update count; not parcelable.
 */
package ai.supersub.training.app.data.models.workout.update

data class UpdateWorkoutSuccessResponse(val message: String, val updateCount: Int)
