/*
 * Pairs an integer superworkout value with a text message, both defaulted.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class UpdateTpSuccessResponse(
    val superworkout: Int = 0,
    val message: String = ""
)
