/*
 * Holds one starter mission entry; every field has a default, and only xmlType can change after
 * construction.
 */
package ai.supersub.training.app.data.models.home

data class StarterMissionsItem(
	val subtitle: String = "",
	val imageUrl: String = "",
	val redirectTo: String = "",
	val type: String = "",
	var xmlType: Int = 0,
	val supercoins: Int = 0,
	val title: String = ""
)
