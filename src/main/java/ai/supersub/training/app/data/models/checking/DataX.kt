/*
 * Has the same fields and types as Data, but Featured lists this type.
 */
package ai.supersub.training.app.data.models.checking

data class DataX(
    val _id: String,
    val backgroundColor: String,
    val difficulty: Int,
    val duration: Int,
    val imageUrl: String,
    val title: String
)
