package ai.supersub.training.app.data.models.equipmentdata

import com.google.gson.annotations.SerializedName

/**
 * The equipment a drill needs, sent inside the drill's exercise.
 */
data class GetDrillEquipment(
    @SerializedName("exercise")
    val exercise: EquipmentExercise,
    @SerializedName("message")
    val message: String = ""
)

/**
 * The equipments list may be absent, so callers handle null.
 */
data class EquipmentExercise(
    @SerializedName("equipments")
    val equipments: List<EquipmentsItem>?
)
