/*
 * Bookmark result holding bookmarked and recommended drill lists, either of which may be null,
 * plus a message.
 */
package ai.supersub.training.app.data.models.bookmarksModel

import ai.supersub.training.app.data.models.DrillList

data class GetBookmarkSuccess(
    val bookmarks: List<DrillList>?,
    val message: String = "",
    val recommendedDrills: List<DrillList>?,
)
