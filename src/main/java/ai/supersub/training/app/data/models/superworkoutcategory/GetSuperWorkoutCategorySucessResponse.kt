/*
 * Response body pairing a message with the category's superworkout groups.
 */
package ai.supersub.training.app.data.models.superworkoutcategory

data class GetSuperWorkoutCategorySucessResponse(
    val message: String,
    val superworkouts: List<Superworkout>
)
