/*
 * Immutable value holding a title, subtitle, integer duration and image URL string.
 */
package ai.supersub.training.app.data.models.superworkoutdetailsession

data class S1(
    val title: String,
    val subtitle: String,
    val duration: Int,
    val imgUrl: String
)
