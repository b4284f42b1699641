/*
 * Pairs a title string with a single currentplanData value.
 */
package ai.supersub.training.app.data.models.superworkouts

data class CurrentPlan(
    val data: currentplanData,
    val title: String
)
