/*
 * Holds one calendar entry tied to a superworkout id; only xmlType is mutable.
 */
package ai.supersub.training.app.data.models.supercalendar

data class Event(
    val activeSuperworkoutId: String,
    val duration: Int,
    val subtitle: String,
    val thumbnail: String,
    val title: String,
    val type: String,
    var xmlType: Int
)
