/*
 * Wraps a single User that carries the last read tip and the streaks.
 */
package ai.supersub.training.app.data.models.userlastupdatedtip

data class UpdateuserLastUpdatedTip(
    val user: User
)
