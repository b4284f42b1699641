/*
 * Gson target for a response pairing one WorkoutId with a message.
 */
package ai.supersub.training.app.data.models.workout

import com.google.gson.annotations.SerializedName

data class GetWorkOutIdSuccessResponse(
    @SerializedName("workout")
val workout: WorkoutId,
    @SerializedName("message")
val message: String

)
