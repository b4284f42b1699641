/*
 * Pairs a streak count with a last-modified value kept as a String.
 */
package ai.supersub.training.app.data.models.verify

data class Streaks(
    val count: Int,
    val lastModified: String
)
