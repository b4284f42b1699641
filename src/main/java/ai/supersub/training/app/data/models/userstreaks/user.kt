/*
 * Carries only the users-package Streaks, not the verify-package Streaks type.
 */
package ai.supersub.training.app.data.models.userstreaks

import ai.supersub.training.app.data.models.users.Streaks

data class user(
    val streaks: Streaks
)
