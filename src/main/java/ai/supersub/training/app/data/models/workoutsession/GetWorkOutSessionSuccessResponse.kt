package ai.supersub.training.app.data.models.workoutsession

/**
 * This is a data class which is used when we get workout sessions
 **/

data class GetWorkOutSessionSuccessResponse (
    val workoutSessions: WorkoutSession? = null,
    val message: String
    )
