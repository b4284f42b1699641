/*
 * Holds one super-workouts page payload; the current plan and the lite workouts may be absent and
 * default to null.
 */
package ai.supersub.training.app.data.models.superworkouts

data class SuperWorkouts(
    val banner: Array<String>,
    val currentPlan: CurrentPlan? = null,
    val customSections: List<CustomSection>,
    val pageDetails: PageDetails,
    val superLiteWorkouts: List<SuperLiteWorkout>? = null,
    val userStatsPreview: UserStatsPreview
)
