/*
 * Carries a nullable coach list, which callers must null-check, plus description and message.
 */
package ai.supersub.training.app.data.models.learnfrompros

data class GetProListResponse(
    val coaches: List<CoachesItem>?,
    val description: String = "",
    val message: String = ""
)
