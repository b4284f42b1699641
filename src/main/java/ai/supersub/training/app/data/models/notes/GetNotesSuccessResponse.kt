/*
 * Carries a nullable list of notes and a message that is empty by default.
 */
package ai.supersub.training.app.data.models.notes

data class GetNotesSuccessResponse(
    val notes: List<Notes>?,
    val message: String = ""
)
