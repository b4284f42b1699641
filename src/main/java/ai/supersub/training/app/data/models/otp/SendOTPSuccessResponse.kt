/*
 * Holds the message and verification string from a successful one-time password send.
 */
package ai.supersub.training.app.data.models.otp

data class SendOTPSuccessResponse(
    val message: String,
    val verification: String
)
