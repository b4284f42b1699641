/*
 * Pairs a skill name with an integer rating; defaults are empty and 0.
 */
package ai.supersub.training.app.data.models.askacoach

data class TechniqueRatingItem(
    val skill: String = "",
    val rating: Int = 0
)
