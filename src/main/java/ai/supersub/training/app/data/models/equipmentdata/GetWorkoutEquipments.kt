package ai.supersub.training.app.data.models.equipmentdata

import com.google.gson.annotations.SerializedName

/**
 * The equipment all drills of a workout need together.
 */
data class GetWorkoutEquipments(
    @SerializedName("equipments")
    val equipments: List<EquipmentsItem>?,
    @SerializedName("message")
    val message: String = ""
)
