/*
 * Holds a possibly null list of section header search results and a message.
 */
package ai.supersub.training.app.data.models.trackprogress

data class GetTrackSectionHeaderSearch(
    val search: List<SectionHeaderSearchItem>?,
    val message: String = ""
)
