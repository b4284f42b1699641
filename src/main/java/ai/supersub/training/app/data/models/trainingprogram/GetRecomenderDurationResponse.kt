/*
 * Pairs a message string with a nullable list of available integer durations.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class GetRecomenderDurationResponse(
    val message: String = "",
    val durationAvailable: List<Int>?,

)
