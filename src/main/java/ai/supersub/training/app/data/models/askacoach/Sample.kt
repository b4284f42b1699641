/*
 * Pairs a name with an imageUrl that holds an Int rather than text.
 */
package ai.supersub.training.app.data.models.askacoach

data class Sample(
    val name: String,
    val imageUrl: Int
)
