/*
 * Pairs a message string with the verify-package User record.
 */
package ai.supersub.training.app.data.models.verify

data class VerificationSuccessResponse(
    val message: String,
    val user: User
)
