/*
 * Workout summary with _id, category, title, imageUrl and an integer duration.
 */
package ai.supersub.training.app.data.models.superworkouts

data class SuperLiteWorkout(
    val _id: String,
    val category: String,
    val duration: Int,
    val imageUrl: String,
    val title: String
)
