/*
 * Holds a verified user's full record, with every field declared non-null. It covers identity,
 * device and FCM token, session token and expiry, location, streaks, supercoins and total points.
 */
package ai.supersub.training.app.data.models.verify

data class User(
    val FCMToken: String,
    val _id: String,
    val countryCode: String,
    val dateJoined: String,
    val deviceId: String,
    val deviceName: String,
    val firstName: String,
    val languageSelected: String,
    val lastName: String,
    val location: Location,
    val phoneNumber: String,
    val profileImage: String,
    val signupStrategy: String,
    val streaks: Streaks,
    val supercoins: Int,
    val token: String,
    val tokenExpiry: String,
    val totalPoints: Int
)
