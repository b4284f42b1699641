/*
 * Wraps one Bookmark record together with a message string.
 */
package ai.supersub.training.app.data.models.checkbookmark

data class CheckBookmark(
    val bookmark: Bookmark,
    val message: String
)
