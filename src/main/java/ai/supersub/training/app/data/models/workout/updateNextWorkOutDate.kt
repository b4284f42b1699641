/*
 * Wraps a workoutDate under the JSON key "workout" for Gson.
 */
package ai.supersub.training.app.data.models.workout

import com.google.gson.annotations.SerializedName

data class updateNextWorkOutDate(
	@SerializedName("workout") val workout: workoutDate,
)
