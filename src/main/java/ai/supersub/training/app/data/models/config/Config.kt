/*
 * Holds a platform's current and minimum supported app versions with release date.
 */
package ai.supersub.training.app.data.models.config

data class Config(
    val _id: String,
    val currentVersion: String,
    val minSupportedVersion: String,
    val platform: String,
    val versionReleaseDate: String
)
