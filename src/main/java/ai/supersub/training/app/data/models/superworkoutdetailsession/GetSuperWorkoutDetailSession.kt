/*
 * Top-level result pairing a message string with one Superworkout and its sessions.
 */
package ai.supersub.training.app.data.models.superworkoutdetailsession

data class GetSuperWorkoutDetailSession(
    val message: String,
    val superworkout: Superworkout
)
