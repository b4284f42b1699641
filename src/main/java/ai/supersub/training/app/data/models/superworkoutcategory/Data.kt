/*
 * Holds one item of a category group: its id, image URL and title.
 */
package ai.supersub.training.app.data.models.superworkoutcategory

data class Data(
    val _id: String,
    val imageUrl: String,
    val title: String
)
