/*
 * Holds three text fields: title, description and a separate starterDescription.
 */
package ai.supersub.training.app.data.models.superworkouts

data class PageDetails(
    val description: String,
    val starterDescription: String,
    val title: String
)
