/*
 * One header search result: its section header text and its identifier.
 */
package ai.supersub.training.app.data.models.trackprogress

data class HeaderSearchItem(
    val sectionHeader: String = "",
    val _id: String = ""
)
