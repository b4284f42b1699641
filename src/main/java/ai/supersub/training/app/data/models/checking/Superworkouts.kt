/*
 * Combines a featured group with any number of CustomSection groups.
 */
package ai.supersub.training.app.data.models.checking

data class Superworkouts(
    val customSections: List<CustomSection>,
    val featured: Featured
)
