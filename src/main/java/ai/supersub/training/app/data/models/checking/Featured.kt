/*
 * Holds a title and the list of DataX items it shows.
 */
package ai.supersub.training.app.data.models.checking

data class Featured(
    val data: List<DataX>,
    val title: String
)
