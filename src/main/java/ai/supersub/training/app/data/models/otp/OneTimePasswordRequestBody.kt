/*
 * Mutable request body with a country code and phone number, both null by default.
 */
package ai.supersub.training.app.data.models.otp

data class OneTimePasswordRequestBody(
    var countryCode: String? = null,
    var phoneNumber: String? = null
)
