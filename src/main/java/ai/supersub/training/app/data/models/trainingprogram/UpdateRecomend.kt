/*
 * Carries one last-completed session index, which is zero when omitted.
 */
package ai.supersub.training.app.data.models.trainingprogram

data class UpdateRecomend(
    val lastCompletedSessionIndex: Int = 0,
)
