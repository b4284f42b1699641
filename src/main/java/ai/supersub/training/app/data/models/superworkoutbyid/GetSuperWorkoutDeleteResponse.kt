/*
 * Carries a deleteCount integer alongside a message string.
 */
package ai.supersub.training.app.data.models.superworkoutbyid

data class GetSuperWorkoutDeleteResponse(
    val deleteCount: Int,
    val message: String
)
