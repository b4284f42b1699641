package ai.supersub.training.app.data.models

/**
 * One super workout card of a custom section, with more detail than SuperLiteWorkout: its
 * difficulty and card colour besides the category, duration, picture and title.
 */
data class superworkout(
    val _id: String,
    val category: String,
    val difficulty: Int,
    val duration: Int,
    val backgroundColor: String,
    val imageUrl: String,
    val title: String
)
