/*
 * Describes one listed item by id, title, image, colour, duration and difficulty; difficulty here
 * is an Int.
 */
package ai.supersub.training.app.data.models.checking

data class Data(
    val _id: String,
    val backgroundColor: String,
    val difficulty: Int,
    val duration: Int,
    val imageUrl: String,
    val title: String
)
