/*
 * User progress counts; each is nullable but defaults to zero when omitted.
 */
package ai.supersub.training.app.data.models.superworkouts

data class UserStatsPreview(
    val badgesEarned: Int? = 0,
    val currentStreak: Int? = 0,
    val totalWorkoutMinutes: Int? = 0
)
