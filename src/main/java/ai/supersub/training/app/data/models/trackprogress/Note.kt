/*
 * A note made of a title and a body, each with a default value.
 */
package ai.supersub.training.app.data.models.trackprogress

data class Note(
    val title: String = "",
    val body: String = ""
)
