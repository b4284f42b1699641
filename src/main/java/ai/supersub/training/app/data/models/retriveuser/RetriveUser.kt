/*
 * Wraps a single User object, which has no default and must be supplied.
 */
package ai.supersub.training.app.data.models.retriveuser

data class RetriveUser(
    val user: User
)
