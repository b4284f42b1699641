/*
 * Holds a subcategory's nullable list of DataItem plus a mutable selection flag.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class SuperworkoutsItem(
    var isSelected: Boolean = false,
    val data: List<DataItem>?,
    val subcategory: String = "",
)
