/*
 * Holds the thumbnail and url strings for one video, both defaulted.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class Videos(
    val thumbnail: String = "",
    val url: String = ""
)
