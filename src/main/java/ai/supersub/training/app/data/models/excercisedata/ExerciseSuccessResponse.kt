/*
 * Holds a nullable list of exercise groups alongside a status message.
 */
package ai.supersub.training.app.data.models.excercisedata

data class ExerciseSuccessResponse(
    val exercises: List<ExercisesItem>?,
    val message: String = ""
)
