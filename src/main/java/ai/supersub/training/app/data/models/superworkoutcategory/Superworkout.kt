/*
 * Groups Data items under a title, with difficulty held as a string.
 */
package ai.supersub.training.app.data.models.superworkoutcategory

data class Superworkout(
    val data: List<Data>,
    val difficulty: String,
    val title: String
)
