/*
 * Pairs a message with a required, non-null list of pro items.
 */
package ai.supersub.training.app.data.models.learnfrompros

data class GetProDataResponse(
    val message: String = "",
    val learnFromThePros: List<LearnFromTheProsItem>
)
