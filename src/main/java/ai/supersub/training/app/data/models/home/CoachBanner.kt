/*
 * Holds a coach banner image and a supercoins count that defaults to zero.
 */
package ai.supersub.training.app.data.models.home

data class CoachBanner(
    val imageUrl: String = "",
    val supercoins: Int = 0
    )
