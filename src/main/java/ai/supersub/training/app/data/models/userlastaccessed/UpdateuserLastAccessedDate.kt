/*
 * Wraps a single user value whose only field is the last-accessed date.
 */
package ai.supersub.training.app.data.models.userlastaccessed

data class UpdateuserLastAccessedDate(
    val user: user
)
