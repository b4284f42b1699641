/*
 * Describes a badge's category. All five strings default to empty, so a key missing from the JSON
 * decodes as an empty string.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("type")
    val type: String = ""
)
