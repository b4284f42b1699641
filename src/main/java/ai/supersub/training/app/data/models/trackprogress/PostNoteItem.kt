package ai.supersub.training.app.data.models.trackprogress

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying one note for a day's progress entry.
 */
data class PostNoteItem(
    @SerializedName("note")
    val note: Note
)
