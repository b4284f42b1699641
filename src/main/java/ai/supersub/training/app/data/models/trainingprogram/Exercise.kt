/*
 * Immutable value with one integer duration and four string fields, all defaulting to empty or
 * zero.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class Exercise(
    val difficulty: String = "",
    val duration: Int = 0,
    val timer: String = "",
    val restTime: String = "",
    val sets: String = "",
)
