/*
 * Pairs a banner image URL with its redirectTo target, both plain strings.
 */
package ai.supersub.training.app.data.models.feed

data class Banner(
    val imageUrl: String = "",
    val redirectTo: String = ""
)
