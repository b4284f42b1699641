/*
 * Wraps a single required user value holding the feedback-prompt date.
 */
package ai.supersub.training.app.data.models.updateuserlastprompted

data class UpdateuserLastPromptedDate(
    val user: user
)
