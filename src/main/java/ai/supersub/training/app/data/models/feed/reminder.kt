/*
 * Carries a feed reminder's header, workout title, image and workout id; every field may be null.
 */
package ai.supersub.training.app.data.models.feed

data class reminder(
    val header: String?,
    val workoutTitle: String?,
    val imageUrl: String?,
    val workoutId: String?,
)
