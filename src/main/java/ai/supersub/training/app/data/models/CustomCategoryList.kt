/*
 * Plain category item with an image, a title and an integer xmlType.
 */
package ai.supersub.training.app.data.models

data class CustomCategoryList(
    val _id: String,
    val imageUrl: String,
    val title: String,
    val xmlType: Int,
)
