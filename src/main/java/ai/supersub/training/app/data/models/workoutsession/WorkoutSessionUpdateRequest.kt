package ai.supersub.training.app.data.models.workoutsession

import com.google.gson.annotations.SerializedName

/**
 * This is data class where we structure API requests for workout session update
 * @param workoutSession
 */
data class WorkoutSessionUpdateRequest(
    @SerializedName("workoutSession") val workoutSession: WorkoutSessionupdate
)
