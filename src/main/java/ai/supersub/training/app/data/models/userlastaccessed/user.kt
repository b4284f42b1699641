/*
 * Holds the last-accessed date as a plain string, with no format parsing or checks.
 */
package ai.supersub.training.app.data.models.userlastaccessed

data class user(
    val dateLastAccessed: String
)
