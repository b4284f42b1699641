/*
 * Gson model of a badge subcategory; the JSON key "_id" maps to Id, and every field defaults to an
 * empty string.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class Subcategory(
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("_id")
    val Id: String ="",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("parentId")
    val parentId: String = ""
)
