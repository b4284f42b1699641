/*
 * One daily mission entry; every field except tip has a default.
 */
package ai.supersub.training.app.data.models.home

data class DailyMissionsItem(
    val subtitle: String = "",
    val imageUrl: String = "",
    val redirectTo: String = "",
    val supercoins: Int = 0,
    val type: String = "",
    var xmlType: Int = 0,
    val tip: Tip?,
    val title: String = "",
    val drillId: String = "",
    val enabled: Boolean = false ,
)
