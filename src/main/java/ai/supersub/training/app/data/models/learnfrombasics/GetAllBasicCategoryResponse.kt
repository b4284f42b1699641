/*
 * Response body listing available categories, with a nullable list and a message that may be
 * absent.
 */
package ai.supersub.training.app.data.models.learnfrombasics

data class GetAllBasicCategoryResponse(
   val availableCategories : List<AvailableCategoriesItem>?,
    val message : String = "",
)
