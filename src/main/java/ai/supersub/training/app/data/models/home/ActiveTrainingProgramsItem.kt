/*
 * One active training program entry: its strings default to empty, while enabled defaults to null.
 */
package ai.supersub.training.app.data.models.home

data class ActiveTrainingProgramsItem(
    val superworkoutId: String = "",
    val imageUrl: String = "",
    val enabled: Boolean? = null,
    val activeSuperworkoutId: String = ""
)
