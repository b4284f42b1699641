/*
 * Header for a badge's section. It has Category's fields except icon, plus parentId, and each one
 * defaults to empty when its key is absent.
 */
package ai.supersub.training.app.data.models.badges

import com.google.gson.annotations.SerializedName

data class SectionHeader(
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("_id")
    val Id: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("parentId")
    val parentId: String = ""
)
