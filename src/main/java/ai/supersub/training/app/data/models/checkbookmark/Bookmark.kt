/*
 * Holds a user's record with an id and a list of BookmarkX entries, each naming a drill.
 */
package ai.supersub.training.app.data.models.checkbookmark

data class Bookmark(
    val _id: String,
    val bookmarks: List<BookmarkX>,
    val userId: String
)
