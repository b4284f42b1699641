/*
 * Carries only a message string, with no status code or other data.
 */
package ai.supersub.training.app.data.models.userprofile

data class ProfileNameUpdateSuccessResponse(
    val message: String
)
