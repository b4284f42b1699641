/*
 * Pairs one drill id with the date it was bookmarked, kept as a String.
 */
package ai.supersub.training.app.data.models.checkbookmark

data class BookmarkX(
    val bookmarkedDate: String,
    val drillId: String
)
