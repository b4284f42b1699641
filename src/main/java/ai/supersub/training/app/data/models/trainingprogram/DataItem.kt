/*
 * Immutable value holding an image URL, id, nullable difficulty levels and an optional active
 * superworkout id.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class DataItem(
    val imageUrl: String = "",
    val _id: String = "",
    val difficultyAvailable: List<Int?>,
    val activeSuperworkoutId:String?,

)
