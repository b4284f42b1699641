/*
 * Identifies a current plan by id, with its title and image URL.
 */
package ai.supersub.training.app.data.models.superworkouts

data class currentplanData(
    val _id: String,
    val imageUrl: String,
    val title: String
)
