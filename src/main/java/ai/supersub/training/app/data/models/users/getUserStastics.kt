/*
 * Bundles a message string with a list of per-day UserStat entries.
 */
package ai.supersub.training.app.data.models.users

data class getUserStastics(
    val message: String,
    val userStats: List<UserStat>
)
