/*
 * Section with a title, a categoryId and a list of items of the lowercase superworkout type from
 * the parent models package, not Superworkout.
 */
package ai.supersub.training.app.data.models.superworkouts

import ai.supersub.training.app.data.models.superworkout

data class CustomSection(
    val data: List<superworkout>,
    val categoryId: String,
    val title: String
)
