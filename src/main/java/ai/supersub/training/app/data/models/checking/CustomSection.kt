/*
 * Groups a list of Data items under a title and a difficulty, which is a String here.
 */
package ai.supersub.training.app.data.models.checking

data class CustomSection(
    val data: List<Data>,
    val difficulty: String,
    val title: String
)
