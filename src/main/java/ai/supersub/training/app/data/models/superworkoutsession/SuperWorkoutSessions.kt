/*
 * One stored session: its id, active workout id, start date and per-drill report items.
 */
package ai.supersub.training.app.data.models.superworkoutsession

data class SuperWorkoutSessions(
    val _id: String,
    val activeSuperworkoutId: String,
    val sessionReport: List<SessionReportItem>,
    val startDate: String
)
