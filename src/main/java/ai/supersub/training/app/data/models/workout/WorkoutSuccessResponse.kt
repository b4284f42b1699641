/*
 * Holds a reply's message text and the workout id it returns.
 */
package ai.supersub.training.app.data.models.workout

data class WorkoutSuccessResponse(
	val message:String,
	val workoutId:String
)
