/*
 * Pairs a server message string with a User from this package.
 */
package ai.supersub.training.app.data.models.users

data class GetUserSuccessResponse(val message: String, val user: User )
