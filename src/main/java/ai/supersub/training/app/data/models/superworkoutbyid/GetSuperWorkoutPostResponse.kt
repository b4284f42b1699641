/*
 * Carries an activeSuperworkoutId, a field Event also has, with a message.
 */
package ai.supersub.training.app.data.models.superworkoutbyid

data class GetSuperWorkoutPostResponse(
    val activeSuperworkoutId: String,
    val message: String
)
