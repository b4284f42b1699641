package ai.supersub.training.app.data.models.equipmentdata

import com.google.gson.annotations.SerializedName

/**
 * One piece of equipment: its name and picture.
 */
data class EquipmentsItem(
    @SerializedName("_id")
    val _id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""
)
