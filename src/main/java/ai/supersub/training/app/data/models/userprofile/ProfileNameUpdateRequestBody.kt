/*
 * Holds one User value from this package, nested under the user property.
 */
package ai.supersub.training.app.data.models.userprofile

data class ProfileNameUpdateRequestBody(
    val user: User
)
