/*
 * Pairs a banner image with its redirect target; both default to empty.
 */
package ai.supersub.training.app.data.models.home

data class BannersItem(
    val imageUrl: String = "",
    val redirectTo: String = ""
)
