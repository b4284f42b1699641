/*
 * Gson model pairing a bookmarked drill, read from the key "drill", with the date string under
 * "bookmarkedDate".
 */
package ai.supersub.training.app.data.models.bookmarksModel

import ai.supersub.training.app.data.models.DrillList
import com.google.gson.annotations.SerializedName

data class BookmarksItem(
    @SerializedName("bookmarkedDate")
    val bookmarkedDate: String = "",
    @SerializedName("drill")
    val drill: DrillList
)
