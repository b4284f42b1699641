/*
 * One improvement point of a Review: an image URL and caption, both empty by default.
 */
package ai.supersub.training.app.data.models.askacoach

data class AreasOfImprovementItem(
	val imageUrl: String ="",
	val caption: String =""
)
