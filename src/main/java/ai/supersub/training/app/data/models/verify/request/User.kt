/*
 * Request body for verification, carrying the device, push token, location and phone details;
 * every field is nullable and defaults to null.
 */
package ai.supersub.training.app.data.models.verify.request

import ai.supersub.training.app.data.models.verify.Location

data class User(
    var countryCode: String? = null,
    var deviceId: String? = null,
    var deviceName: String? = null,
    var FCMToken: String? = null,
    var location: Location? = null,
    var phoneNumber: String? = null
)
