/*
 * Identifies a workout by _id and carries its list of sessions in order.
 */
package ai.supersub.training.app.data.models.superworkoutdetailsession

data class Superworkout(
    val _id: String,
    val sessions: List<Session>
)
