/*
 * Holds a possibly null list of header search results and a message.
 */
package ai.supersub.training.app.data.models.trackprogress

data class GetTrackHeaderSearch(
    val search: List<HeaderSearchItem>?,
    val message: String = ""
)
