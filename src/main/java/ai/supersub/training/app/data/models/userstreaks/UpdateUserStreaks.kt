/*
 * Nests a users-package streaks value under a user field.
 */
package ai.supersub.training.app.data.models.userstreaks

data class UpdateUserStreaks(
    val user: user
)
