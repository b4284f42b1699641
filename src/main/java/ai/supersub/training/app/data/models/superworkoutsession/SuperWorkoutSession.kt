/*
 * Wraps a single session report from the activity models package.
 */
package ai.supersub.training.app.data.models.superworkoutsession

import ai.supersub.training.app.data.models.activity.SessionReport

data class SuperWorkoutSession(
    val sessionReport: SessionReport
)
