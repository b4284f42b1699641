/*
 * Carries nextWorkoutDate, which is an empty string unless one is given.
 */
package ai.supersub.training.app.data.models.workout

import com.google.gson.annotations.SerializedName

data class workoutDate(
	@SerializedName("nextWorkoutDate") val nextWorkoutDate:String=""
)
