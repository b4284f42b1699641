/*
 * Describes one warmup; exercise and video have no defaults, so callers must supply them.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class Warmup(
    val description: String = "",
    val exercise: Exercise,
    val Id: String = "",
    val video: Videos,
    val title: String = ""
)
