/*
 * Request body wrapping one BookmarkId under the JSON key "bookmark".
 */
package ai.supersub.training.app.data.models.bookmarksModel

import com.google.gson.annotations.SerializedName

data class UpdateBookmarkrequest(
    @SerializedName("bookmark")
    val bookmark: BookmarkId
)
