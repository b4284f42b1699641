/*
 * Pairs the last read tip-of-the-day string with a Streaks value from the users package.
 */
package ai.supersub.training.app.data.models.userlastupdatedtip

import ai.supersub.training.app.data.models.users.Streaks

data class User(
    val lastReadTipOfTheDay: String,
    val streaks: Streaks
)
