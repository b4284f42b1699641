/*
 * Groups a list of S1 entries, with isSelected as the only mutable field, defaulting to false.
 */
package ai.supersub.training.app.data.models.superworkoutdetailsession

data class Session(
    var isSelected: Boolean = false,
    val S1: List<S1>
)
