/*
 * Gson model naming one drill by its drillId, which defaults to empty.
 */
package ai.supersub.training.app.data.models.bookmarksModel

import com.google.gson.annotations.SerializedName

data class BookmarkId(
    @SerializedName("drillId")
    val drillId: String = ""
)
