/*
 * Groups one medalGold, one medalSilver and one medalBronze value into a single object.
 */
package ai.supersub.training.app.data.models

data class earnedMedals(
    val medalGold: medalGold,
    val medalSilver: medalSilver,
    val medalBronze: medalBronze,
)
