/*
 * Holds the date last prompted for feedback as a required string.
 */
package ai.supersub.training.app.data.models.updateuserlastprompted

data class user(
    val dateLastPromptedForFeedback: String
)
