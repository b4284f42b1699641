/*
 * Response holding notes as one string and a message, both empty by default.
 */
package ai.supersub.training.app.data.models.notes

data class PostNoteResponse(val notes: String = "", val message: String = "")
