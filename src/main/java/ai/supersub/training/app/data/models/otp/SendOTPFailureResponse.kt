/*
 * Holds only the message returned when sending a one-time password fails.
 */
package ai.supersub.training.app.data.models.otp

data class SendOTPFailureResponse(val message: String)
