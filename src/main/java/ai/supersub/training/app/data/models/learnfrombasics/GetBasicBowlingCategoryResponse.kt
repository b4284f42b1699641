/*
 * Response body carrying titled groups of videos, with a nullable list and an optional message.
 */
package ai.supersub.training.app.data.models.learnfrombasics

data class GetBasicBowlingCategoryResponse(
    val learnTheBasics : List<LearnTheBasicsItem>?,
    val message : String = "",
)
