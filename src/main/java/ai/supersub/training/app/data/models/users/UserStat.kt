/*
 * Pairs a day label with the number of drills completed that day.
 */
package ai.supersub.training.app.data.models.users

data class UserStat(
    val day: String,
    val drillsCompleted: Int
)
