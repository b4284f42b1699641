/*
 * Gson target for a response with a message and a nullable equipments list that callers must
 * check.
 */
package ai.supersub.training.app.data.models.workout

import ai.supersub.training.app.data.models.equipments
import com.google.gson.annotations.SerializedName

data class GetWorkOutEquipments(
    @SerializedName("equipments")
    val equipments: List<equipments>?,
    @SerializedName("message")
    val message: String = ""
)
