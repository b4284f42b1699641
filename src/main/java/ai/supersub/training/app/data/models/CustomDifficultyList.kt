/*
 * Plain pairing of a difficulty title with an integer duration.
 */
package ai.supersub.training.app.data.models

data class CustomDifficultyList(
    val title: String,
    val duration: Int,
)
