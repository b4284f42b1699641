/*
 * Holds a nullable list of possibly null SuperworkoutsItem entries, plus a message.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class GetTrainingCategories(
    val superworkouts: List<SuperworkoutsItem?>?,
    val message: String = "",

)
