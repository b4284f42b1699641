/*
 * Response holding notes as an integer, zero by default, plus a message.
 */
package ai.supersub.training.app.data.models.notes

data class UpdateNoteResponse(val notes: Int = 0, val message: String = "")
